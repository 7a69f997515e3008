package ads.client;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.PixelFormat;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.prilanix.autoclicker.R;
import com.prilanix.autoclicker.services.AutoClickerAccessibilityService;

import app.animation.ContinueClickListener;
import app.ui.binding.EditSingleActionSheetBinding;
import clicker.CallbackClickListener;
import crash.CrashReporter;
import util.DimensionUtils;
import app.clicker.overlay.ActionClickListener;
import app.clicker.overlay.OverlayController;
import app.script.ActionRecorder;
import app.script.ClickGroup;
import app.script.ClickTarget;
import app.ui.sheet.AdapterItemClickListener;
import app.ui.sheet.BottomSheetLambda;
import app.ui.sheet.BottomSheetTouchListener;
import utils.Extensions;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import kotlin.Lazy;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.ranges.IntRange;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * The overlay's single-action editor sheet, built by its OverlayController constructor. The
 * class's other two roles (ads initialization singleton, crash data collection gate) stay in the
 * src/out copy.
 */
public final class AdsCoordinator {
    public Lazy<List<String>> swipeCountLabels;
    public Lazy<EditSingleActionSheetBinding> lazyBinding;
    public final Context context;
    public ClickGroup currentAction;
    public final OverlayController overlayController;
    public final Lazy<List<String>> touchPointCountLabels;
    public boolean isSwipe;
    public boolean isSheetShown;


    public final EditSingleActionSheetBinding getBinding() {
        return this.lazyBinding.getValue();
    }

    /**
     * Editor form: the binding and both count-option lists are built lazily on first use.
     */
    public AdsCoordinator(OverlayController overlayController) {
        Intrinsics.checkNotNullParameter(overlayController, "helper");
        this.overlayController = overlayController;
        this.context = overlayController.getThemedContext();
        this.lazyBinding = LazyKt.lazy(new BottomSheetLambda(this, 0));
        this.touchPointCountLabels = LazyKt.lazy(new BottomSheetLambda(this, 3));
        this.swipeCountLabels = LazyKt.lazy(new BottomSheetLambda(this, 2));
    }

    /**
     * Grows or shrinks the group so its last index equals position: for position 4 with 3
     * targets, 2 points are added; for position 0 with 3 targets, 2 are removed from the end.
     */
    public final void selectItem(int position, boolean isSwipe) {
        ClickGroup group = this.currentAction;
        if (group != null) {
            List<ClickTarget> targets = group.targets;
            int lastIndex = targets.size() - 1;
            int count = 0;
            if (position > lastIndex) {
                int size = (position - targets.size()) + 1;
                while (count < size) {
                    this.overlayController.addClickPoint(isSwipe, true, this.currentAction);
                    count++;
                }
                return;
            }
            // Removal always takes the last target and detaches its view from the window manager,
            // which may be null if the accessibility service is not running.
            int size2 = (targets.size() - 1) - position;
            while (count < size2) {
                AutoClickerAccessibilityService autoClickerAccessibilityService = AutoClickerAccessibilityService.instance;
                WindowManager windowManager = autoClickerAccessibilityService != null ? autoClickerAccessibilityService.windowManager : null;
                if (!targets.isEmpty()) {
                    ClickTarget removed = targets.isEmpty() ? null : targets.remove(CollectionsKt.getLastIndex(targets));
                    if (removed != null) {
                        DimensionUtils.removeTarget(windowManager, removed);
                    }
                }
                count++;
            }
        }
    }

    /**
     * Resets the shown state before hiding, so the next showEditor call toggles the sheet back to
     * visible.
     */
    public final void setupBottomSheet() {
        this.isSheetShown = false;
        ConstraintLayout constraintLayout = getBinding().bottomSheet;
        Intrinsics.checkNotNullExpressionValue(constraintLayout, "btmSheet");
        Extensions.hideSheet(constraintLayout, new BottomSheetLambda(this, 1));
    }


    /**
     * In single-point mode nothing changes, not even the button listeners.
     */
    public final void showEditor(ClickGroup clickGroup, ActionRecorder actionRecorder, boolean isSinglePointMode) {
        if (isSinglePointMode) {
            return;
        }
        this.currentAction = clickGroup;
        // each call flips the sheet between shown and hidden
        this.isSheetShown = !this.isSheetShown;
        if (!this.isSheetShown) {
            setupBottomSheet();
        } else {
            ConstraintLayout constraintLayout = getBinding().root;
            Intrinsics.checkNotNullExpressionValue(constraintLayout, "getRoot(...)");
            int editorKind = 0;
            Extensions.makeVisible(constraintLayout);
            try {
                // The root is added to the window only once; a view with a parent is already
                // attached and adding it again would throw.
                if (getBinding().root.getParent() == null) {
                    AutoClickerAccessibilityService autoClickerAccessibilityService = AutoClickerAccessibilityService.instance;
                    WindowManager windowManager = autoClickerAccessibilityService != null ? autoClickerAccessibilityService.windowManager : null;
                    if (windowManager != null) {
                        ConstraintLayout constraintLayout2 = getBinding().root;
                        // Full width, wrap height, an accessibility overlay dimming what lies behind,
                        // translucent, anchored to the bottom.
                        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.TYPE_ACCESSIBILITY_OVERLAY, WindowManager.LayoutParams.FLAG_DIM_BEHIND, PixelFormat.TRANSLUCENT);
                        layoutParams.gravity = Gravity.BOTTOM;
                        layoutParams.dimAmount = 0.5f;
                        windowManager.addView(constraintLayout2, layoutParams);
                    }
                }
            } catch (Exception e) {
                CrashReporter.getInstance().recordException(e);
            }
            ClickGroup clickGroup2 = this.currentAction;
            if (clickGroup2 != null) {
                TextView textView = getBinding().titleText;
                Context context = this.context;
                textView.setText(context != null ? context.getString(R.string.edit_action_title, String.valueOf(clickGroup2.number)) : null);
                Resources resources;
                String[] stringArray = (context == null || (resources = context.getResources()) == null) ? null : resources.getStringArray(R.array.interval_units);
                getBinding().delayInput.setText(String.valueOf(clickGroup2.delay));
                getBinding().swipeSpeedInput.setText(String.valueOf(clickGroup2.defaultSwipeSpeed));
                getBinding().delayUnitDropdown.setText(stringArray != null ? (String) ArraysKt.getOrNull(stringArray, clickGroup2.delayIndex) : null, false);
                getBinding().swipeSpeedUnitDropdown.setText(stringArray != null ? (String) ArraysKt.getOrNull(stringArray, clickGroup2.defaultSwipeSpeedIndex) : null, false);
                ArrayAdapter arrayAdapter = (context == null || stringArray == null) ? null : new ArrayAdapter(context, R.layout.simple_dropdown_prilanix, stringArray);
                getBinding().delayUnitDropdown.setAdapter(arrayAdapter);
                List<ClickTarget> targets = clickGroup2.targets;
                Iterator<ClickTarget> it = targets.iterator();
                boolean hasSwipe;
                while (true) {
                    if (!it.hasNext()) {
                        hasSwipe = false;
                        break;
                    }
                    // Any target with a second view is a swipe, which switches the sheet to swipe
                    // mode and decides which count list and rows are shown.
                    if (it.next().touchTargetViewParams2 != null) {
                        hasSwipe = true;
                        break;
                    }
                }
                this.isSwipe = hasSwipe;
                int size = targets.size();
                if (this.isSwipe) {
                    TextView textView2 = getBinding().countDropdown;
                    // The count dropdown shows the entry for the current target count; size 0
                    // gives index -1 and so an empty label.
                    String countLabel = CollectionsKt.getOrNull(this.swipeCountLabels.getValue(), size - 1);
                    textView2.setText(countLabel != null ? countLabel : "");
                    ArrayAdapter arrayAdapter2 = context == null ? null : new ArrayAdapter(context, R.layout.simple_dropdown_prilanix, this.swipeCountLabels.getValue());
                    getBinding().countDropdown.setAdapter(arrayAdapter2);
                    getBinding().countDropdown.setOnItemClickListener(new AdapterItemClickListener(editorKind, this));
                    ArrayAdapter arrayAdapter3 = (context == null || stringArray == null) ? null : new ArrayAdapter(context, R.layout.simple_dropdown_prilanix, stringArray);
                    getBinding().swipeSpeedUnitDropdown.setAdapter(arrayAdapter3);
                } else {
                    TextView textView3 = getBinding().countDropdown;
                    String countLabel2 = CollectionsKt.getOrNull(this.touchPointCountLabels.getValue(), size - 1);
                    textView3.setText(countLabel2 != null ? countLabel2 : "");
                    ArrayAdapter arrayAdapter4 = context == null ? null : new ArrayAdapter(context, R.layout.simple_dropdown_prilanix, this.touchPointCountLabels.getValue());
                    getBinding().countDropdown.setAdapter(arrayAdapter4);
                    getBinding().countDropdown.setOnItemClickListener(new AdapterItemClickListener(1, this));
                    long longClick = clickGroup2.longClick;
                    // An unset long-click duration of 0 is shown as 10.
                    if (longClick == 0) {
                        longClick = 10;
                    }
                    getBinding().longClickInput.setText(String.valueOf(longClick));
                    getBinding().longClickUnitDropdown.setText(stringArray != null ? (String) ArraysKt.getOrNull(stringArray, clickGroup2.longClickIndex) : null, false);
                    // long clicks offer only the first two interval units
                    IntRange range;
                    getBinding().longClickUnitDropdown.setAdapter(context != null && stringArray != null
                            ? new ArrayAdapter(context, R.layout.simple_dropdown_prilanix,
                            (range = new IntRange(0, 1)).isEmpty() ? CollectionsKt.emptyList()
                            : ArraysKt.toList(Arrays.copyOfRange(stringArray, 0, range.getLast() + 1))) : null);
                }
                View swipeRow = getBinding().llSwipe;
                Intrinsics.checkNotNullExpressionValue(swipeRow, "llSwipe");
                swipeRow.setVisibility(this.isSwipe ? View.VISIBLE : View.GONE);
                View longClickLabel = getBinding().tvLongClickLabel;
                Intrinsics.checkNotNullExpressionValue(longClickLabel, "tvLongClickLabel");
                longClickLabel.setVisibility(!this.isSwipe ? View.VISIBLE : View.GONE);
                View longClickRow = getBinding().llLongClick;
                Intrinsics.checkNotNullExpressionValue(longClickRow, "llLongClick");
                longClickRow.setVisibility(!this.isSwipe ? View.VISIBLE : View.GONE);
            }
            EditSingleActionSheetBinding binding = getBinding();
            Intrinsics.checkNotNullExpressionValue(binding, "<get-binding>(...)");
            BottomSheetTouchListener bottomSheetTouchListener = new BottomSheetTouchListener(binding, this, editorKind);
            binding.root.setOnTouchListener(bottomSheetTouchListener);
            ContinueClickListener continueClickListener = new ContinueClickListener(6, this);
            binding.closeButton.setOnClickListener(continueClickListener);
        }
        getBinding().removeButton.setOnClickListener(new CallbackClickListener(actionRecorder, clickGroup, this, 2));
        getBinding().saveButton.setOnClickListener(new ActionClickListener(this, 1, clickGroup));
    }
}
