package com.prilanix.autoclicker.ui.upgrade;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.view.ViewCompat;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.viewbinding.ViewBindings;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PendingPurchasesParams;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.QueryPurchasesParams;
import com.prilanix.autoclicker.R;
import com.prilanix.autoclicker.ui.activities.MainActivity;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.color.MaterialColors;

import androidx.appcompat.app.AppCompatActivity;

import app.verify.AccessibilityChecker;

import app.billing.BillingViewModel;
import app.billing.IdleState;
import app.billing.PlanInfo;
import app.billing.ShowError;
import app.billing.UpgradeBillingCallbacks;
import app.billing.UpgradeClickListener;
import app.billing.UpgradeLifecycleCollector;

import app.billing2.BillingResultListener;

import app.callbacks.ScreenSetupCallback;
import app.callbacks.PurchasesResponseCallback;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.ui.binding.ModeViewBinding;

import kotlin.Pair;
import kotlin.jvm.internal.Reflection;
import kotlin.text.MatchResult;
import kotlin.text.Regex;


import prefs.AppPrefs;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * Paywall screen offering three plans: yearly, monthly and one-time. Billing results from the
 * purchase flow arrive in onPurchasesUpdated through the PurchasesUpdatedListener interface.
 */
public final class UpgradeActivity extends AppCompatActivity implements PurchasesUpdatedListener {
    public final ViewModelLazy viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(BillingViewModel.class), this::getViewModelStore, this::getDefaultViewModelProviderFactory, this::getDefaultViewModelCreationExtras);
    public final ActivityResultLauncher activityLauncher;
    public BillingClient billingClient;
    public ModeViewBinding binding;
    public boolean fromOnboarding;

    public UpgradeActivity() {
        ActivityResultContracts.StartActivityForResult contract = new ActivityResultContracts.StartActivityForResult();
        this.activityLauncher = registerForActivityResult(contract, new UpgradeBillingCallbacks(this));
    }

    /**
     * Turns an ISO-8601 billing period such as "P1W" into text like "1-week".
     * Returns the input unchanged if it does not match, and "" for null or empty input.
     */
    public static String formatPeriod(String period) {
        if (period != null && period.length() != 0) {
            // find() looks for the first match anywhere, and only one unit is read. So "P1Y2M"
            // yields "1-year", "P3D" yields "3-day", and "PT5M" has no match and comes back
            // unchanged.
            Pattern pattern = Pattern.compile("P(?:(\\d+)D|(\\d+)W|(\\d+)M|(\\d+)Y)");
            Intrinsics.checkNotNullExpressionValue(pattern, "compile(...)");
            Matcher matcher = pattern.matcher(period);
            Intrinsics.checkNotNullExpressionValue(matcher, "matcher(...)");
            MatchResult match;
            if (!matcher.find(0)) {
                match = null;
            } else {
                match = new Regex(pattern).find(period, 0);
            }
            if (match == null) {
                return period;
            }
            // Groups that took no part in the match come back empty, so only one branch fires, in
            // the order day, week, month, year.
            if (match.getGroupValues().get(1).length() > 0) {
                period = match.getGroupValues().get(1) + "-day";
            } else if (match.getGroupValues().get(2).length() > 0) {
                period = match.getGroupValues().get(2) + "-week";
            } else if (match.getGroupValues().get(3).length() > 0) {
                period = match.getGroupValues().get(3) + "-month";
            } else if (match.getGroupValues().get(4).length() > 0) {
                period = match.getGroupValues().get(4) + "-year";
            }
            return period;
        }
        return "";
    }

    public final BillingViewModel getViewModel() {
        return (BillingViewModel) this.viewModel.getValue();
    }

    public final void queryPurchases(boolean isRestore) {
        // For a call that is not a restore, the restore button is disabled while the query runs.
        // The callback is handed isRestore so it can tell the two cases apart.
        if (!isRestore) {
            ModeViewBinding modeViewBinding = this.binding;
            if (modeViewBinding == null) {
                // throwUninitializedPropertyAccessException throws. The null assignment after it
                // never runs, and the same holds for every repeat of this pattern below.
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                modeViewBinding = null;
            }
            ((MaterialButton) modeViewBinding.firstOptionView).setEnabled(false);
        }
        QueryPurchasesParams.Builder build = QueryPurchasesParams.newBuilder();
        // Only the subscription product type is queried here.
        build.setProductType("subs");
        BillingClient billingClient = this.billingClient;
        if (billingClient == null) {
            Intrinsics.throwUninitializedPropertyAccessException("billingClient");
            billingClient = null;
        }
        billingClient.queryPurchasesAsync(build.build(), new PurchasesResponseCallback(4, this, isRestore));
    }

    /**
     * Stores the id and highlights the matching card. An id other than the three known ones is
     * still stored, but then no card is highlighted.
     */
    public final void selectProduct(String productId) {
        getViewModel().selectedProductId.setValue(productId);
        // Each colour falls back to 0 when the theme does not define the attribute.
        int primaryColor = MaterialColors.getColor(this, R.attr.colorPrimary, 0);
        int outlineColor = MaterialColors.getColor(this, R.attr.colorOutlineVariant, 0);
        int primaryContainerColor = MaterialColors.getColor(this, R.attr.colorPrimaryContainer, 0);
        int surfaceContainerColor = MaterialColors.getColor(this, R.attr.colorSurfaceContainer, 0);
        Pair[] cardStates = new Pair[3];
        ModeViewBinding modeViewBinding = this.binding;
        if (modeViewBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            modeViewBinding = null;
        }
        cardStates[0] = new Pair((MaterialCardView) modeViewBinding.pictureView, Boolean.valueOf(Intrinsics.areEqual(productId, "product_yearly")));
        ModeViewBinding modeViewBinding2 = this.binding;
        if (modeViewBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            modeViewBinding2 = null;
        }
        cardStates[1] = new Pair((MaterialCardView) modeViewBinding2.secondCardView, Boolean.valueOf(Intrinsics.areEqual(productId, "product_monthly")));
        ModeViewBinding modeViewBinding3 = this.binding;
        if (modeViewBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            modeViewBinding3 = null;
        }
        cardStates[2] = new Pair((MaterialCardView) modeViewBinding3.firstCardView, Boolean.valueOf(Intrinsics.areEqual(productId, "product_one_time")));
        // The selected card gets the primary stroke colour, a 2dp stroke and the container
        // background. The others get the outline colour, a 1dp stroke and the surface background.
        for (Pair state : Arrays.asList(cardStates)) {
            MaterialCardView cardView = (MaterialCardView) state.getFirst();
            boolean isSelected = ((Boolean) state.getSecond()).booleanValue();
            cardView.setStrokeColor(isSelected ? primaryColor : outlineColor);
            cardView.setStrokeWidth(getResources().getDimensionPixelSize(isSelected ? R.dimen.space_2dp : R.dimen.space_1dp));
            cardView.setCardBackgroundColor(isSelected ? primaryContainerColor : surfaceContainerColor);
        }
        // The button label depends on the selected plan, so it is refreshed after every selection.
        updateButtonText();
    }

    public final void updateButtonText() {
        // Leaves the button text as it is until details for the selected product are present in
        // productDetails.
        PlanInfo planInfo = (PlanInfo) getViewModel().productDetails.get(getViewModel().selectedProduct.getValue());
        if (planInfo != null && planInfo.productDetails != null) {
            ModeViewBinding modeViewBinding = this.binding;
            if (modeViewBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                modeViewBinding = null;
            }
            TextView subscribeButton = (MaterialButton) modeViewBinding.thirdOptionView;
            String freeTrialPeriod = planInfo.freeTrialPeriod;
            // A non-empty free trial period takes precedence over the price text. Without one, the
            // one-time product reads "buy for" and the other plans read "subscribe for".
            boolean hasTrial = !(freeTrialPeriod == null || freeTrialPeriod.length() == 0);
            String label = hasTrial ? getString(R.string.start_free_trial) : Intrinsics.areEqual(planInfo.productId, "product_one_time") ? getString(R.string.buy_for, planInfo.priceString) : getString(R.string.subscribe_for, planInfo.priceString);
            subscribeButton.setText(label);
        }
    }

    @Override
    public final void onPurchasesUpdated(BillingResult billingResult, List list) {
        Intrinsics.checkNotNullParameter(billingResult, "result");
        int responseCode = billingResult.getResponseCode();
        IdleState idleState = IdleState.INSTANCE;
        // 0: success, 1: cancelled by the user, 7: item already owned
        if (responseCode != 0) {
            if (responseCode == 1) {
                getViewModel().purchaseState.setValue(idleState);
            } else if (responseCode == 7) {
                getViewModel().purchaseState.setValue(idleState);
                // For "already owned", purchases are queried again with isRestore set to true, so
                // the restore button is not disabled.
                queryPurchases(true);
            } else {
                BillingViewModel viewModel = getViewModel();
                String string = getString(R.string.purchase_failed);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                viewModel.purchaseState.setValue(idleState);
                viewModel.eventChannel.offer(new ShowError(string));
            }
        } else if (list != null) {
            for (Purchase purchase : (List<Purchase>) list) {
                // Pending purchases are passed over in this callback.
                if (purchase.getPurchaseState() != Purchase.PurchaseState.PENDING) {
                    getViewModel();
                    String originalJson = purchase.getOriginalJson();
                    Intrinsics.checkNotNullExpressionValue(originalJson, "getOriginalJson(...)");
                    String signature = purchase.getSignature();
                    Intrinsics.checkNotNullExpressionValue(signature, "getSignature(...)");
                    boolean verified;
                    try {
                        // An IOException during verification counts as a failed check, with the
                        // same error path as a signature mismatch.
                        verified = AccessibilityChecker.verifyPurchase(originalJson, signature);
                    } catch (IOException e) {
                        verified = false;
                    }
                    if (!verified) {
                        BillingViewModel viewModel = getViewModel();
                        String string = getString(R.string.purchase_failed);
                        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                        viewModel.purchaseState.setValue(idleState);
                        viewModel.eventChannel.offer(new ShowError(string));
                    } else if (purchase.isAcknowledged()) {
                        getViewModel().recordPurchase(true);
                    } else {
                        String purchaseToken = purchase.getPurchaseToken();
                        if (purchaseToken == null) {
                            // The acknowledge request cannot be built without a token, so a null
                            // token stops handling here.
                            throw new IllegalArgumentException("Purchase token must be set");
                        }
                        AcknowledgePurchaseParams.Builder request = AcknowledgePurchaseParams.newBuilder();
                        request.setPurchaseToken(purchaseToken);
                        BillingClient billingClient = this.billingClient;
                        if (billingClient == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("billingClient");
                            billingClient = null;
                        }
                        billingClient.acknowledgePurchase(request.build(), new UpgradeBillingCallbacks(this));
                    }
                }
            }
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = getLayoutInflater().inflate(R.layout.activity_upgrade, null, false);
        // Id of the view currently looked up, reported if it is missing
        int missingId = R.id.btnBack;
        ImageButton backButton = (ImageButton) ViewBindings.findChildViewById(view, R.id.btnBack);
        if (backButton != null) {
            missingId = R.id.btnRestore;
            MaterialButton restoreButton = (MaterialButton) ViewBindings.findChildViewById(view, R.id.btnRestore);
            if (restoreButton != null) {
                missingId = R.id.btnSkip;
                MaterialButton skipButton = (MaterialButton) ViewBindings.findChildViewById(view, R.id.btnSkip);
                if (skipButton != null) {
                    missingId = R.id.btnSubscribe;
                    MaterialButton subscribeButton = (MaterialButton) ViewBindings.findChildViewById(view, R.id.btnSubscribe);
                    if (subscribeButton != null) {
                        missingId = R.id.cardLifetime;
                        MaterialCardView lifetimeCard = (MaterialCardView) ViewBindings.findChildViewById(view, R.id.cardLifetime);
                        if (lifetimeCard != null) {
                            missingId = R.id.cardMonthly;
                            MaterialCardView monthlyCard = (MaterialCardView) ViewBindings.findChildViewById(view, R.id.cardMonthly);
                            if (monthlyCard != null) {
                                missingId = R.id.cardYearly;
                                MaterialCardView yearlyCard = (MaterialCardView) ViewBindings.findChildViewById(view, R.id.cardYearly);
                                if (yearlyCard != null) {
                                    missingId = R.id.headerLayout;
                                    LinearLayout headerLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.headerLayout);
                                    if (headerLayout != null) {
                                        missingId = R.id.shimmerLayout;
                                        ShimmerFrameLayout shimmerLayout = (ShimmerFrameLayout) ViewBindings.findChildViewById(view, R.id.shimmerLayout);
                                        if (shimmerLayout != null) {
                                            missingId = R.id.subscriptionOptions;
                                            LinearLayout subscriptionOptions = (LinearLayout) ViewBindings.findChildViewById(view, R.id.subscriptionOptions);
                                            if (subscriptionOptions != null) {
                                                missingId = R.id.tvLifetimePrice;
                                                TextView lifetimePriceText = (TextView) ViewBindings.findChildViewById(view, R.id.tvLifetimePrice);
                                                if (lifetimePriceText != null) {
                                                    missingId = R.id.tvLifetimeStrikethrough;
                                                    TextView lifetimeStrikethroughText = (TextView) ViewBindings.findChildViewById(view, R.id.tvLifetimeStrikethrough);
                                                    if (lifetimeStrikethroughText != null) {
                                                        missingId = R.id.tvMonthlyFree;
                                                        TextView monthlyFreeText = (TextView) ViewBindings.findChildViewById(view, R.id.tvMonthlyFree);
                                                        if (monthlyFreeText != null) {
                                                            missingId = R.id.tvMonthlyPrice;
                                                            TextView monthlyPriceText = (TextView) ViewBindings.findChildViewById(view, R.id.tvMonthlyPrice);
                                                            if (monthlyPriceText != null) {
                                                                missingId = R.id.tvMonthlyTrial;
                                                                TextView monthlyTrialText = (TextView) ViewBindings.findChildViewById(view, R.id.tvMonthlyTrial);
                                                                if (monthlyTrialText != null) {
                                                                    missingId = R.id.tvYearlyFree;
                                                                    TextView yearlyFreeText = (TextView) ViewBindings.findChildViewById(view, R.id.tvYearlyFree);
                                                                    if (yearlyFreeText != null) {
                                                                        missingId = R.id.tvYearlyPrice;
                                                                        TextView yearlyPriceText = (TextView) ViewBindings.findChildViewById(view, R.id.tvYearlyPrice);
                                                                        if (yearlyPriceText != null) {
                                                                            missingId = R.id.tvYearlySavings;
                                                                            TextView yearlySavingsText = (TextView) ViewBindings.findChildViewById(view, R.id.tvYearlySavings);
                                                                            if (yearlySavingsText != null) {
                                                                                missingId = R.id.tvYearlyTrial;
                                                                                TextView yearlyTrialText = (TextView) ViewBindings.findChildViewById(view, R.id.tvYearlyTrial);
                                                                                if (yearlyTrialText != null) {
                                                                                    ScrollView rootView = (ScrollView) view;
                                                                                    this.binding = new ModeViewBinding(rootView, backButton, restoreButton,
                                                                                            skipButton, subscribeButton, lifetimeCard, monthlyCard, yearlyCard,
                                                                                            headerLayout, shimmerLayout, subscriptionOptions, lifetimePriceText,
                                                                                            lifetimeStrikethroughText, monthlyFreeText, monthlyPriceText,
                                                                                            monthlyTrialText, yearlyFreeText, yearlyPriceText, yearlySavingsText,
                                                                                            yearlyTrialText);
                                                                                    setContentView(rootView);
                                                                                    // setUpScreen reads this.binding, so it must run
                                                                                    // only after the binding is assigned.
                                                                                    setUpScreen();
                                                                                    return;
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    private void setUpScreen() {
        // Defaults to false. Then the back button shows, the skip button is hidden, and
        // completeOnboarding returns a result instead of opening MainActivity.
        this.fromOnboarding = getIntent().getBooleanExtra("extra_from_onboarding", false);
        ModeViewBinding modeViewBinding = this.binding;
        ModeViewBinding modeViewBinding2 = null;
        if (modeViewBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            modeViewBinding = null;
        }
        ViewCompat.setOnApplyWindowInsetsListener((LinearLayout) modeViewBinding.container, new ScreenSetupCallback(8));
        ModeViewBinding modeViewBinding3 = this.binding;
        if (modeViewBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            modeViewBinding3 = null;
        }
        MaterialButton btnSkip = (MaterialButton) modeViewBinding3.secondOptionView;
        Intrinsics.checkNotNullExpressionValue(btnSkip, "btnSkip");
        btnSkip.setVisibility(this.fromOnboarding ? View.VISIBLE : View.GONE);
        ModeViewBinding modeViewBinding4 = this.binding;
        if (modeViewBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            modeViewBinding4 = null;
        }
        ImageButton btnBack = (ImageButton) modeViewBinding4.actionButton;
        Intrinsics.checkNotNullExpressionValue(btnBack, "btnBack");
        btnBack.setVisibility(this.fromOnboarding ? View.GONE : View.VISIBLE);
        ModeViewBinding modeViewBinding5 = this.binding;
        if (modeViewBinding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            modeViewBinding5 = null;
        }
        ((MaterialButton) modeViewBinding5.thirdOptionView).setEnabled(false);
        BillingClient.Builder builder = BillingClient.newBuilder(this);
        builder.setListener(this);
        // Pending purchases are allowed for one-time products and not for prepaid plans.
        PendingPurchasesParams.Builder pendingPurchases = PendingPurchasesParams.newBuilder();
        pendingPurchases.enableOneTimeProducts();
        builder.enablePendingPurchases(pendingPurchases.build());
        BillingClient client = builder.build();
        this.billingClient = client;
        // The connection is set up asynchronously; its outcome is delivered to
        // BillingResultListener.
        client.startConnection(new BillingResultListener(this, 1));
        ModeViewBinding modeViewBinding6 = this.binding;
        if (modeViewBinding6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            modeViewBinding6 = null;
        }
        ((ImageButton) modeViewBinding6.actionButton).setOnClickListener(new UpgradeClickListener(this, 0));
        ModeViewBinding modeViewBinding7 = this.binding;
        if (modeViewBinding7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            modeViewBinding7 = null;
        }
        ((MaterialButton) modeViewBinding7.secondOptionView).setOnClickListener(new UpgradeClickListener(this, 1));
        ModeViewBinding modeViewBinding8 = this.binding;
        if (modeViewBinding8 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            modeViewBinding8 = null;
        }
        ((MaterialCardView) modeViewBinding8.pictureView).setOnClickListener(new UpgradeClickListener(this, 2));
        ModeViewBinding modeViewBinding9 = this.binding;
        if (modeViewBinding9 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            modeViewBinding9 = null;
        }
        ((MaterialCardView) modeViewBinding9.secondCardView).setOnClickListener(new UpgradeClickListener(this, 3));
        ModeViewBinding modeViewBinding10 = this.binding;
        if (modeViewBinding10 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            modeViewBinding10 = null;
        }
        ((MaterialCardView) modeViewBinding10.firstCardView).setOnClickListener(new UpgradeClickListener(this, 4));
        ModeViewBinding modeViewBinding11 = this.binding;
        if (modeViewBinding11 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            modeViewBinding11 = null;
        }
        ((MaterialButton) modeViewBinding11.thirdOptionView).setOnClickListener(new UpgradeClickListener(this, 5));
        ModeViewBinding modeViewBinding12 = this.binding;
        if (modeViewBinding12 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        } else {
            modeViewBinding2 = modeViewBinding12;
        }
        ((MaterialButton) modeViewBinding2.firstOptionView).setOnClickListener(new UpgradeClickListener(this, 6));
        // The collector is launched in the activity's lifecycle scope.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new UpgradeLifecycleCollector(this, null));
        // The yearly plan is preselected, which also sets the first button label once its details
        // are known.
        selectProduct("product_yearly");
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // billingClient is still null if onCreate threw before setUpScreen. In that case there is
        // no connection to end, and the check below cannot throw.
        if (this.billingClient != null) {
            BillingClient billingClient = this.billingClient;
            if (billingClient == null) {
                Intrinsics.throwUninitializedPropertyAccessException("billingClient");
                billingClient = null;
            }
            billingClient.endConnection();
        }
    }

    /**
     * Coming from onboarding, this writes true under the preference key below, then opens
     * MainActivity as a new task. The old task is cleared, so back does not lead back here. Any
     * reader of the flag must use the exact same key string.
     */
    public final void completeOnboarding() {
        if (this.fromOnboarding) {
            SharedPreferences sharedPreferences = AppPrefs.mPref;
            if (sharedPreferences == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mPref");
                sharedPreferences = null;
            }
            SharedPreferences.Editor edit = sharedPreferences.edit();
            edit.putBoolean("0nb04rd1ng_c0mpl3t3d", true);
            edit.apply();
            Intent intent = new Intent(this, MainActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            finish();
            return;
        }
        // Result code 1 equals Activity.RESULT_FIRST_USER. It is distinct from RESULT_OK (-1) and
        // RESULT_CANCELED (0).
        setResult(1);
        finish();
    }
}
