package ads.client;

import android.content.Context;
import android.content.res.Resources;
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
 * src/out copy; the fields keep the names those roles gave them.
 */
public final class AdsCoordinator {
    public Object requestConfig;
    public Object adsService;
    public final Object context;
    public Object currentAction;
    public final Object lock;
    public final Object collectionEnabled;
    public boolean initialized;
    public boolean manifestFlagSet;


    public final EditSingleActionSheetBinding getBinding() {
        return (EditSingleActionSheetBinding) ((Lazy) this.adsService).getValue();
    }

    /**
     * Editor form: lock holds the overlay controller and the binding and both count-option lists
     * are built lazily on first use.
     */
    public AdsCoordinator(OverlayController overlayController) {
        Intrinsics.checkNotNullParameter(overlayController, "helper");
        this.lock = overlayController;
        this.context = overlayController.getThemedContext();
        this.adsService = LazyKt.lazy(new BottomSheetLambda(this, 0));
        this.collectionEnabled = LazyKt.lazy(new BottomSheetLambda(this, 3));
        this.requestConfig = LazyKt.lazy(new BottomSheetLambda(this, 2));
    }

    /**
     * Grows or shrinks the group so its last index equals i: for i = 4 with 3 targets, 2 points
     * are added; for i = 0 with 3 targets, 2 are removed from the end.
     */
    public final void selectItem(int i, boolean z) {
        Object obj = this.currentAction;
        if (obj != null) {
            List<ClickTarget> targets = ((ClickGroup) obj).targets;
            int lastIndex = targets.size() - 1;
            int i2 = 0;
            if (i > lastIndex) {
                int size = (i - targets.size()) + 1;
                while (i2 < size) {
                    ((OverlayController) this.lock).addClickPoint(z, true, (ClickGroup) this.currentAction);
                    i2++;
                }
                return;
            }
            // Removal always takes the last target and detaches its view from the window manager,
            // which may be null if the accessibility service is not running.
            int size2 = (targets.size() - 1) - i;
            while (i2 < size2) {
                AutoClickerAccessibilityService autoClickerAccessibilityService = AutoClickerAccessibilityService.instance;
                WindowManager windowManager = autoClickerAccessibilityService != null ? autoClickerAccessibilityService.windowManager : null;
                if (!targets.isEmpty()) {
                    ClickTarget removed = targets.isEmpty() ? null : targets.remove(CollectionsKt.getLastIndex(targets));
                    if (removed != null) {
                        DimensionUtils.removeTarget(windowManager, removed);
                    }
                }
                i2++;
            }
        }
    }

    /**
     * Resets the shown state before hiding, so the next showEditor call toggles the sheet back to
     * visible.
     */
    public final void setupBottomSheet() {
        this.manifestFlagSet = false;
        ConstraintLayout constraintLayout = getBinding().bottomSheet;
        Intrinsics.checkNotNullExpressionValue(constraintLayout, "btmSheet");
        ConstraintLayout constraintLayout2 = getBinding().sheetContent;
        Extensions.hideSheet(constraintLayout, new BottomSheetLambda(this, 1));
    }


    /**
     * When z is true nothing changes, not even the button listeners.
     */
    public final void showEditor(ClickGroup clickGroup, ActionRecorder actionRecorder, boolean z) {
        if (z) {
            return;
        }
        this.currentAction = clickGroup;
        // each call flips the sheet between shown and hidden
        this.manifestFlagSet = !this.manifestFlagSet;
        if (!this.manifestFlagSet) {
            setupBottomSheet();
        } else {
            ConstraintLayout constraintLayout = getBinding().root;
            Intrinsics.checkNotNullExpressionValue(constraintLayout, "getRoot(...)");
            int i = 0;
            Extensions.makeVisible(constraintLayout);
            try {
                // The root is added to the window only once; a view with a parent is already
                // attached and adding it again would throw.
                if (getBinding().root.getParent() == null) {
                    AutoClickerAccessibilityService autoClickerAccessibilityService = AutoClickerAccessibilityService.instance;
                    WindowManager windowManager = autoClickerAccessibilityService != null ? autoClickerAccessibilityService.windowManager : null;
                    if (windowManager != null) {
                        ConstraintLayout constraintLayout2 = getBinding().root;
                        Integer num = 80;
                        Integer num2 = -1;
                        Integer num3 = -2;
                        // Full width, wrap height, accessibility overlay type 2032, dimming behind
                        // (flag 2), translucent format, anchored to the bottom (gravity 80).
                        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams(num2 != null ? num2.intValue() : -2, num3 != null ? num3.intValue() : -2, 2032, 2, -3);
                        layoutParams.gravity = num != null ? num.intValue() : 17;
                        layoutParams.dimAmount = 0.5f;
                        windowManager.addView(constraintLayout2, layoutParams);
                    }
                }
            } catch (Exception e) {
                CrashReporter.getInstance().recordException(e);
            }
            ClickGroup clickGroup2 = (ClickGroup) this.currentAction;
            if (clickGroup2 != null) {
                TextView textView = getBinding().titleText;
                Object obj = this.context;
                textView.setText(obj != null ? ((Context) obj).getString(R.string.edit_action_title, String.valueOf(clickGroup2.number)) : null);
                Object obj2 = this.context;
                Resources resources;
                String[] stringArray = (obj2 == null || (resources = ((Context) obj2).getResources()) == null) ? null : resources.getStringArray(R.array.interval_units);
                getBinding().delayInput.setText(String.valueOf(clickGroup2.delay));
                getBinding().swipeSpeedInput.setText(String.valueOf(clickGroup2.defaultSwipeSpeed));
                getBinding().delayUnitDropdown.setText(stringArray != null ? (String) ArraysKt.getOrNull(stringArray, clickGroup2.delayIndex) : null, false);
                getBinding().swipeSpeedUnitDropdown.setText(stringArray != null ? (String) ArraysKt.getOrNull(stringArray, clickGroup2.defaultSwipeSpeedIndex) : null, false);
                Object obj3 = this.context;
                ArrayAdapter arrayAdapter = (obj3 == null || stringArray == null) ? null : new ArrayAdapter((Context) obj3, R.layout.simple_dropdown_prilanix, stringArray);
                getBinding().delayUnitDropdown.setAdapter(arrayAdapter);
                List<ClickTarget> targets = clickGroup2.targets;
                Iterator<ClickTarget> it = targets.iterator();
                boolean z2;
                while (true) {
                    if (!it.hasNext()) {
                        z2 = false;
                        break;
                    }
                    // Any target with a second view is a swipe, which switches the sheet to swipe
                    // mode and decides which count list and rows are shown.
                    if (((ClickTarget) it.next()).touchTargetViewParams2 != null) {
                        z2 = true;
                        break;
                    }
                }
                this.initialized = z2;
                int size = targets.size();
                if (this.initialized) {
                    TextView textView2 = getBinding().countDropdown;
                    // The count dropdown shows the entry for the current target count; size 0
                    // gives index -1 and so an empty label.
                    String str = (String) CollectionsKt.getOrNull((List) ((Lazy) this.requestConfig).getValue(), size - 1);
                    textView2.setText(str != null ? str : "");
                    Object obj4 = this.context;
                    ArrayAdapter arrayAdapter2 = obj4 == null ? null : new ArrayAdapter((Context) obj4, R.layout.simple_dropdown_prilanix, (List) ((Lazy) this.requestConfig).getValue());
                    getBinding().countDropdown.setAdapter(arrayAdapter2);
                    getBinding().countDropdown.setOnItemClickListener(new AdapterItemClickListener(i, this));
                    Object obj5 = this.context;
                    ArrayAdapter arrayAdapter3 = (obj5 == null || stringArray == null) ? null : new ArrayAdapter((Context) obj5, R.layout.simple_dropdown_prilanix, stringArray);
                    getBinding().swipeSpeedUnitDropdown.setAdapter(arrayAdapter3);
                } else {
                    TextView textView3 = getBinding().countDropdown;
                    String str2 = (String) CollectionsKt.getOrNull((List) ((Lazy) this.collectionEnabled).getValue(), size - 1);
                    textView3.setText(str2 != null ? str2 : "");
                    Object obj6 = this.context;
                    ArrayAdapter arrayAdapter4 = obj6 == null ? null : new ArrayAdapter((Context) obj6, R.layout.simple_dropdown_prilanix, (List) ((Lazy) this.collectionEnabled).getValue());
                    getBinding().countDropdown.setAdapter(arrayAdapter4);
                    getBinding().countDropdown.setOnItemClickListener(new AdapterItemClickListener(1, this));
                    long j = clickGroup2.longClick;
                    // An unset long-click duration of 0 is shown as 10.
                    if (j == 0) {
                        j = 10;
                    }
                    getBinding().longClickInput.setText(String.valueOf(j));
                    getBinding().longClickUnitDropdown.setText(stringArray != null ? (String) ArraysKt.getOrNull(stringArray, clickGroup2.longClickIndex) : null, false);
                    // long clicks offer only the first two interval units
                    IntRange range;
                    getBinding().longClickUnitDropdown.setAdapter(this.context != null && stringArray != null
                            ? new ArrayAdapter((Context) this.context, R.layout.simple_dropdown_prilanix,
                            (range = new IntRange(0, 1)).isEmpty() ? CollectionsKt.emptyList()
                            : ArraysKt.toList(Arrays.copyOfRange(stringArray, 0, range.getLast() + 1))) : null);
                }
                View view = getBinding().llSwipe;
                Intrinsics.checkNotNullExpressionValue(view, "llSwipe");
                view.setVisibility(this.initialized ? 0 : 8);
                View view2 = getBinding().tvLongClickLabel;
                Intrinsics.checkNotNullExpressionValue(view2, "tvLongClickLabel");
                view2.setVisibility(true ^ this.initialized ? 0 : 8);
                View view3 = getBinding().llLongClick;
                Intrinsics.checkNotNullExpressionValue(view3, "llLongClick");
                view3.setVisibility(true ^ this.initialized ? 0 : 8);
            }
            EditSingleActionSheetBinding binding = getBinding();
            Intrinsics.checkNotNullExpressionValue(binding, "<get-binding>(...)");
            BottomSheetTouchListener bottomSheetTouchListener = new BottomSheetTouchListener(binding, this, i);
            binding.root.setOnTouchListener(bottomSheetTouchListener);
            ContinueClickListener continueClickListener = new ContinueClickListener(6, this);
            binding.closeButton.setOnClickListener(continueClickListener);
        }
        getBinding().confirmButton.setOnClickListener(new CallbackClickListener(actionRecorder, clickGroup, this, 2));
        getBinding().actionButton.setOnClickListener(new ActionClickListener(this, 1, clickGroup));
    }
}
