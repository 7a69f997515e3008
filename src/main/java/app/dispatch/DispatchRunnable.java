package app.dispatch;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewManager;
import android.view.ViewParent;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.prilanix.autoclicker.R;
import com.prilanix.autoclicker.ui.upgrade.UpgradeActivity;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.button.MaterialButton;

import ads.client.AdsCoordinator;
import app.appopen.MediaUtils;
import app.clicker.overlay.ActionClickListener;
import app.clicker.overlay.EmptyAction;
import app.clicker.overlay.OverlayController;
import app.clicker.overlay.SaveNameAction;
import app.gesture.PathPoint;
import app.gesture.RecordedGesture;
import app.script.ClickGroup;
import app.script.SwipePathPoint;
import app.ui.binding.DialogWindowBinding;
import app.clicker.overlay.ServiceDialog;
import clicks.SaveClickListener;
import com.prilanix.autoclicker.ui.custom_views.TrailView;
import crash.CrashReporter;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * Runs one of many small deferred tasks, chosen by kind, each working on the two objects passed to
 * the constructor. Each case casts first and second to the types that case expects, so the kind
 * and the argument types must always be paired correctly at construction, or the cast fails with
 * ClassCastException.
 */
public final class DispatchRunnable implements Runnable {

    @Override
    public final void run() {
        // Every case ends in return or throw, so exactly one branch runs per call and there is no
        // fall-through.
        switch (kind) {

    // Opens the action editor for the clicked action with the controller's session; in
    // single-point mode it opens nothing.
    case 25: {
        OverlayController controller = (OverlayController) first;
        ClickGroup group = (ClickGroup) second;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(controller, "this$0");

                new AdsCoordinator(controller).showEditor(group, controller.session, controller.isSinglePointMode());
    }
    return;


    // Loads a recorded gesture into the arrow view. The path points are set only when the gesture
    // has points. The start and end coordinates are configured in every case, so an empty gesture
    // still gets its endpoints.
    case 23: {
        RecordedGesture gesture = (RecordedGesture) first;
        TrailView arrowView = (TrailView) second;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(gesture, "$gesture");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(arrowView, "$arrowView");

                List points = gesture.pathPoints;
                if (!points.isEmpty()) {
                    Iterable iterable = points;
                    // The list is pre-sized from the collection size, and each gesture point is
                    // copied into a SwipePathPoint with the same x and y.
                    ArrayList<SwipePathPoint> pathPoints = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable, 10));
                    for (PathPoint point : (Iterable<PathPoint>) iterable) {
                        pathPoints.add(new SwipePathPoint(point.x, point.y));
                    }
                    arrowView.setPathPoints(pathPoints);
                }
                arrowView.setPoints(gesture.startX, gesture.startY, gesture.endX, gesture.endY);
    }
    return;


    // Builds and shows the "save running script?" overlay dialog. The description line is hidden. The positive button saves, the negative button stops the service,
    // and cancel dismisses.
    case 26: {
        OverlayController controller = (OverlayController) first;
        Context context = (Context) second;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(controller, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "$context");

                ServiceDialog dialog = new ServiceDialog(OverlayController.getWindowManager());
                String scriptName = controller.scriptName;
                // From close (isClosing set) the save stops the service; from the save button it
                // keeps the overlay, whose button may open the dialog again once it closes.
                SaveNameAction callback = new SaveNameAction(controller, controller.isClosing ? 1 : 0);
                dialog.onDismiss = () -> controller.isSaveDialogOpen = false;
                EmptyAction stopAction = EmptyAction.STOP_SERVICE;
                DialogWindowBinding windowBinding = DialogWindowBinding.inflate(LayoutInflater.from(context));
                String string = context.getString(R.string.do_you_want_to_save_running_script);
                windowBinding.titleView.setText(string);
                View tvDescription = windowBinding.descriptionView;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(tvDescription, "tvDescription");
                tvDescription.setVisibility(View.GONE);
                SaveClickListener saveClickListener = new SaveClickListener(dialog, scriptName, context, callback);
                windowBinding.buttonYes.setOnClickListener(saveClickListener);
                ActionClickListener actionClickListener = new ActionClickListener(stopAction, 3, dialog);
                windowBinding.buttonNo.setOnClickListener(actionClickListener);
                ((TextView) windowBinding.buttonBack).setOnClickListener(new ActionClickListener(EmptyAction.NO_OP, 3, dialog));
                dialog.viewBinding = windowBinding;
                Integer integer = -1;
                // The layout params use -1 for both size arguments together with the values 128
                // and 1; they are applied to the dialog's root when it is added to the window
                // manager.
                WindowManager.LayoutParams params = MediaUtils.createOverlayParams(null, integer, integer, 128, 1);
                try {
                    DialogWindowBinding currentBinding = (DialogWindowBinding) dialog.viewBinding;
                    ViewParent parent;
                    View root;
                    // The dialog is added only when its root has no parent, so the same view is
                    // never added twice.
                    if (currentBinding != null && (root = (FrameLayout) currentBinding.root) != null) {
                        parent = root.getParent();
                    } else {
                        parent = null;
                    }
                    // Attach the dialog only when it is not already shown.
                    if (parent == null) {
                        ViewManager manager = (WindowManager) dialog.windowManager;
                        if (manager != null) {
                            DialogWindowBinding attachedBinding = (DialogWindowBinding) dialog.viewBinding;
                            manager.addView(attachedBinding != null ? (FrameLayout) attachedBinding.root : null, params);
                        }
                    }
                } catch (Exception e) {
                    CrashReporter.getInstance().recordException(e);
                }
                // The background is tinted and made to dismiss on tap. Both steps are skipped when
                // the binding or the background view is null.
                DialogWindowBinding backgroundBinding = (DialogWindowBinding) dialog.viewBinding;
                if (backgroundBinding != null) {
                    View background = (FrameLayout) backgroundBinding.frameView;
                    if (background != null) {
                        background.setBackgroundColor(context.getColor(R.color.black_20));
                    }
                }
                DialogWindowBinding clickBinding = (DialogWindowBinding) dialog.viewBinding;
                if (clickBinding != null) {
                    View background = (FrameLayout) clickBinding.frameView;
                    if (background != null) {
                        background.setOnClickListener(new ActionClickListener(EmptyAction.NO_OP, 3, dialog));
                    }
                }
                // The prompting flag is cleared once the dialog has been set up, even if adding
                // the window failed.
                controller.isClosing = false;
    }
    return;


    // Fills the upgrade screen's plans from the billing product details, computes the yearly
    // saving, and then renders prices and trial labels before revealing the options.
    case 27: {
        UpgradeActivity activity = (UpgradeActivity) ((Object)(first));
        List allDetails = (List) ((Object)(second));
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(allDetails, "$allDetails");

                LinkedHashMap plans = activity.getViewModel().productDetails;
                float yearlyPerMonth = 0.0F;
                float monthlyPrice = 0.0F;
                for (com.android.billingclient.api.ProductDetails productInfo : (List<com.android.billingclient.api.ProductDetails>) allDetails) {
                    String productId = productInfo.getProductId();
                    int hashCode = productId.hashCode();
                    Iterable offers = productInfo.getSubscriptionOfferDetails();
                    // The switch on hashCode is always confirmed with equals, so a different id
                    // that happens to share a hash is skipped. Unknown product ids are ignored.
                    switch (hashCode) {
                        case -1284445987: {
                            if (!productId.equals("strikethrough_price")) {
                                continue;
                            }
                            // The strikethrough product only adds a crossed-out price to the
                            // one-time plan; it never creates a plan of its own.
                            app.billing.PlanInfo plan = (app.billing.PlanInfo) plans.get("product_one_time");
                            if (plan != null) {
                                com.android.billingclient.api.ProductDetails.OneTimePurchaseOfferDetails priceInfo = productInfo.getOneTimePurchaseOfferDetails();
                                plan.strikethroughPrice = priceInfo != null ? priceInfo.getFormattedPrice() : null;
                            }
                            continue;
                        }
                        case -617962307: {
                            if (!productId.equals("product_monthly")) {
                                continue;
                            }
                            app.billing.PlanInfo plan = (app.billing.PlanInfo) plans.get("product_monthly");
                            if (plan != null) {
                                plan.productDetails = productInfo;
                                if (offers != null) {
                                    // Each offer is handled by its id: an offer with a null id is
                                    // the base plan and supplies the token and price, while any
                                    // other offer is treated as the trial and supplies only its
                                    // token and billing period. With several trial offers, the
                                    // last one wins.
                                    for (com.android.billingclient.api.ProductDetails.SubscriptionOfferDetails offer : (Iterable<com.android.billingclient.api.ProductDetails.SubscriptionOfferDetails>) offers) {
                                        String offerId = offer.getOfferId();
                                        String offerToken = offer.getOfferToken();
                                        com.android.billingclient.api.ProductDetails.PricingPhases phases = offer.getPricingPhases();
                                        // An offer without an id is the base plan.
                                        if (offerId == null) {
                                            plan.baseOfferToken = offerToken;
                                            List phaseList = phases.getPricingPhaseList();
                                            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(phaseList, "getPricingPhaseList(...)");
                                            // Prices are taken from the first pricing phase of the
                                            // offer. An empty phase list makes first() fail.
                                            plan.priceMicros = ((com.android.billingclient.api.ProductDetails.PricingPhase) kotlin.collections.CollectionsKt.first(phaseList)).getPriceAmountMicros();
                                            List phaseList2 = phases.getPricingPhaseList();
                                            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(phaseList2, "getPricingPhaseList(...)");
                                            plan.priceString = ((com.android.billingclient.api.ProductDetails.PricingPhase) kotlin.collections.CollectionsKt.first(phaseList2)).getFormattedPrice();
                                            List phaseList3 = phases.getPricingPhaseList();
                                            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(phaseList3, "getPricingPhaseList(...)");
                                            monthlyPrice = ((com.android.billingclient.api.ProductDetails.PricingPhase) kotlin.collections.CollectionsKt.first(phaseList3)).getPriceAmountMicros();
                                            continue;
                                        }
                                        plan.offerToken = offerToken;
                                        List phaseList = phases.getPricingPhaseList();
                                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(phaseList, "getPricingPhaseList(...)");
                                        plan.freeTrialPeriod = ((com.android.billingclient.api.ProductDetails.PricingPhase) kotlin.collections.CollectionsKt.first(phaseList)).getBillingPeriod();
                                    }
                                }
                            }
                            continue;
                        }
                        case 175443930:
                            if (productId.equals("product_yearly")) {
                                app.billing.PlanInfo plan = (app.billing.PlanInfo) plans.get("product_yearly");
                                if (plan != null) {
                                    plan.productDetails = productInfo;
                                    if (offers != null) {
                                        for (com.android.billingclient.api.ProductDetails.SubscriptionOfferDetails offer : (Iterable<com.android.billingclient.api.ProductDetails.SubscriptionOfferDetails>) offers) {
                                            String offerId = offer.getOfferId();
                                            String offerToken = offer.getOfferToken();
                                            com.android.billingclient.api.ProductDetails.PricingPhases phases = offer.getPricingPhases();
                                            if (offerId == null) {
                                                plan.baseOfferToken = offerToken;
                                                List phaseList = phases.getPricingPhaseList();
                                                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(phaseList, "getPricingPhaseList(...)");
                                                plan.priceMicros = ((com.android.billingclient.api.ProductDetails.PricingPhase) kotlin.collections.CollectionsKt.first(phaseList)).getPriceAmountMicros();
                                                List phaseList2 = phases.getPricingPhaseList();
                                                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(phaseList2, "getPricingPhaseList(...)");
                                                plan.priceString = ((com.android.billingclient.api.ProductDetails.PricingPhase) kotlin.collections.CollectionsKt.first(phaseList2)).getFormattedPrice();
                                                List phaseList3 = phases.getPricingPhaseList();
                                                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(phaseList3, "getPricingPhaseList(...)");
                                                // The yearly price is divided by 12 to get a
                                                // per-month figure that can be compared with the
                                                // monthly price.
                                                yearlyPerMonth = ((com.android.billingclient.api.ProductDetails.PricingPhase) kotlin.collections.CollectionsKt.first(phaseList3)).getPriceAmountMicros() / 12.0F;
                                                continue;
                                            }
                                            plan.offerToken = offerToken;
                                            List phaseList = phases.getPricingPhaseList();
                                            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(phaseList, "getPricingPhaseList(...)");
                                            plan.freeTrialPeriod = ((com.android.billingclient.api.ProductDetails.PricingPhase) kotlin.collections.CollectionsKt.first(phaseList)).getBillingPeriod();
                                        }
                                    }
                                }
                            }
                            continue;
                        case 344452694: {
                            if (!productId.equals("product_one_time")) {
                                continue;
                            }
                            app.billing.PlanInfo plan = (app.billing.PlanInfo) plans.get("product_one_time");
                            if (plan != null) {
                                plan.productDetails = productInfo;
                                com.android.billingclient.api.ProductDetails.OneTimePurchaseOfferDetails priceInfo = productInfo.getOneTimePurchaseOfferDetails();
                                plan.priceString = priceInfo != null ? priceInfo.getFormattedPrice() : null;
                                com.android.billingclient.api.ProductDetails.OneTimePurchaseOfferDetails priceInfo2 = productInfo.getOneTimePurchaseOfferDetails();
                                // A one-time product without an offer gets a null formatted price
                                // and a price of 0.
                                plan.priceMicros = priceInfo2 != null ? priceInfo2.getPriceAmountMicros() : 0L;
                            }
                            continue;
                        }
                        default:
                            continue;
                    }
                }
                // The saving is computed only when both the monthly and the yearly base prices
                // were found; a value of 0 means that price was absent.
                if (yearlyPerMonth != 0.0F && monthlyPrice != 0.0F) {
                    app.billing.PlanInfo yearly = (app.billing.PlanInfo) plans.get("product_yearly");
                    if (yearly != null) {
                        // Savings of the yearly plan against the monthly one, rounded to tens of percent.
                        double d = (double) ((monthlyPrice - yearlyPerMonth) * 100) / monthlyPrice / 10.0;
                        if (Double.isNaN(d)) {
                            throw new IllegalArgumentException("Cannot round NaN value.");
                        }
                        // The rounded value is clamped to the int range before being multiplied by
                        // 10.
                        yearly.discountPercent = (d > 2.147483647E09 ? Integer.MAX_VALUE
                                : d < -2.147483648E09 ? Integer.MIN_VALUE : (int) Math.round(d)) * 10;
                    }
                }
                LinkedHashMap currentPlans = activity.getViewModel().productDetails;
                app.ui.binding.ModeViewBinding upgradeBinding;
                app.billing.PlanInfo yearlyPlan = (app.billing.PlanInfo) currentPlans.get("product_yearly");
                if (yearlyPlan != null) {
                    upgradeBinding = activity.binding;
                    // The binding is re-read before every use. An uninitialised binding throws
                    // instead of returning null.
                    if (upgradeBinding == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((TextView) upgradeBinding.fourthIconView).setText(yearlyPlan.priceString + "/yr");
                    int savePercent = yearlyPlan.discountPercent;
                    // The saving label is set only for a positive saving.
                    if (savePercent > 0) {
                        upgradeBinding = activity.binding;
                        if (upgradeBinding == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ((TextView) upgradeBinding.fifthIconView).setText(activity.getString(R.string.save_percent, Integer.valueOf(savePercent)));
                    }
                    String trialPeriod = yearlyPlan.freeTrialPeriod;
                    // When a trial exists, the trial text is shown and the regular price is struck
                    // through (paint flag 0x10) and dimmed to half opacity.
                    if (trialPeriod != null && trialPeriod.length() != 0) {
                        upgradeBinding = activity.binding;
                        if (upgradeBinding == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        View tvYearlyTrial = (TextView) upgradeBinding.toolbar;
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(tvYearlyTrial, "tvYearlyTrial");
                        tvYearlyTrial.setVisibility(0);
                        upgradeBinding = activity.binding;
                        if (upgradeBinding == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ((TextView) upgradeBinding.toolbar)
                                .setText(activity.getString(R.string.free_trial_then_format,
                                UpgradeActivity.formatPeriod(yearlyPlan.freeTrialPeriod), yearlyPlan.priceString + "/yr"));
                        upgradeBinding = activity.binding;
                        if (upgradeBinding == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        TextView yearlyPrice = (TextView) upgradeBinding.fourthIconView;
                        yearlyPrice.setPaintFlags(yearlyPrice.getPaintFlags() | 0x10);
                        upgradeBinding = activity.binding;
                        if (upgradeBinding == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ((TextView) upgradeBinding.fourthIconView).setAlpha(0.5F);
                        upgradeBinding = activity.binding;
                        if (upgradeBinding == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        View tvYearlyFree = (TextView) upgradeBinding.thirdIconView;
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(tvYearlyFree, "tvYearlyFree");
                        tvYearlyFree.setVisibility(0);
                    }
                }
                app.billing.PlanInfo monthlyPlan = (app.billing.PlanInfo) currentPlans.get("product_monthly");
                if (monthlyPlan != null) {
                    upgradeBinding = activity.binding;
                    if (upgradeBinding == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((TextView) upgradeBinding.iconView).setText(monthlyPlan.priceString + "/mo");
                    String trialPeriod = monthlyPlan.freeTrialPeriod;
                    if (trialPeriod != null && trialPeriod.length() != 0) {
                        upgradeBinding = activity.binding;
                        if (upgradeBinding == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        View tvMonthlyTrial = (TextView) upgradeBinding.secondIconView;
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(tvMonthlyTrial, "tvMonthlyTrial");
                        tvMonthlyTrial.setVisibility(0);
                        upgradeBinding = activity.binding;
                        if (upgradeBinding == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ((TextView) upgradeBinding.secondIconView)
                                .setText(activity.getString(R.string.free_trial_then_format,
                                UpgradeActivity.formatPeriod(monthlyPlan.freeTrialPeriod), monthlyPlan.priceString + "/mo"));
                        upgradeBinding = activity.binding;
                        if (upgradeBinding == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        TextView monthlyPriceView = (TextView) upgradeBinding.iconView;
                        monthlyPriceView.setPaintFlags(monthlyPriceView.getPaintFlags() | 0x10);
                        upgradeBinding = activity.binding;
                        if (upgradeBinding == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ((TextView) upgradeBinding.iconView).setAlpha(0.5F);
                        upgradeBinding = activity.binding;
                        if (upgradeBinding == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        View tvMonthlyFree = (TextView) upgradeBinding.ratingView;
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(tvMonthlyFree, "tvMonthlyFree");
                        tvMonthlyFree.setVisibility(0);
                    }
                }
                app.billing.PlanInfo lifetimePlan = (app.billing.PlanInfo) currentPlans.get("product_one_time");
                if (lifetimePlan != null) {
                    upgradeBinding = activity.binding;
                    if (upgradeBinding == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    String formattedPrice = lifetimePlan.priceString;
                    upgradeBinding.titleView.setText(formattedPrice);
                    String strikethroughPrice = lifetimePlan.strikethroughPrice;
                    // The lifetime strikethrough view is shown only when a strikethrough price was
                    // found.
                    if (strikethroughPrice != null) {
                        upgradeBinding = activity.binding;
                        if (upgradeBinding == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        View tvLifetimeStrikethrough = upgradeBinding.subtitleView;
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(tvLifetimeStrikethrough, "tvLifetimeStrikethrough");
                        tvLifetimeStrikethrough.setVisibility(0);
                        upgradeBinding = activity.binding;
                        if (upgradeBinding == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        upgradeBinding.subtitleView.setText(strikethroughPrice);
                        upgradeBinding = activity.binding;
                        if (upgradeBinding == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        TextView strikethroughView = upgradeBinding.subtitleView;
                        strikethroughView.setPaintFlags(strikethroughView.getPaintFlags() | 0x10);
                    }
                }
                upgradeBinding = activity.binding;
                if (upgradeBinding == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Any running shimmer is stopped before the shimmer layout is hidden and the plan
                // options and upgrade button are revealed.
                ((ShimmerFrameLayout) upgradeBinding.placeholderView).stopShimmer();
                upgradeBinding = activity.binding;
                if (upgradeBinding == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                View shimmerLayout = (ShimmerFrameLayout) upgradeBinding.placeholderView;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(shimmerLayout, "shimmerLayout");
                shimmerLayout.setVisibility(8);
                upgradeBinding = activity.binding;
                if (upgradeBinding == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                View subscriptionOptions = (LinearLayout) upgradeBinding.headerView;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(subscriptionOptions, "subscriptionOptions");
                subscriptionOptions.setVisibility(0);
                upgradeBinding = activity.binding;
                if (upgradeBinding == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((MaterialButton) upgradeBinding.thirdOptionView).setEnabled(true);
                // The UI is refreshed last, after every plan field and view has been set.
                activity.updateButtonText();
    }
    return;


        }


    }

    /**
     * The first argument. Its type depends on kind.
     */
    public final java.lang.Object first;

    /**
     * Selects which branch of run() executes.
     */
    public final int kind;

    /**
     * The second argument. Its type depends on kind and may be unused.
     */
    public final java.lang.Object second;

    public DispatchRunnable(final java.lang.Object first, final int kind, final java.lang.Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }
}
