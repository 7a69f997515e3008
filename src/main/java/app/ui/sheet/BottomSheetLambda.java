package app.ui.sheet;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import ads.client.AdsCoordinator;

import app.ui.binding.EditSingleActionSheetBinding;

import com.prilanix.autoclicker.R;
import com.prilanix.autoclicker.services.AutoClickerAccessibilityService;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import crash.CrashReporter;




import kotlin.collections.IntIterator;
import kotlin.ranges.IntProgression;
import kotlin.ranges.IntRange;

import androidx.viewbinding.ViewBindings;

import java.util.ArrayList;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/*
 * Lambda factory for deferred value providers used during view setup:
 * builds the label lists for the touch-point and swipe-action count dropdowns,
 * inflates the EditSingleActionSheetBinding layout, and detaches the overlay view from the window manager.
 */
public final class BottomSheetLambda extends Lambda implements Function0 {

    public final AdsCoordinator owner;
    public final int kind;

    /**
     * Builds one label per count from 1 to 5 inclusive; kind 2 uses the swipe_action plurals,
     * any other kind the touch_points plurals.
     */
    public final ArrayList buildLabels() {
        switch (this.kind) {
            case 2:
                IntProgression range = new IntRange(1, 5);
                AdsCoordinator coordinator = this.owner;
                ArrayList labels = new ArrayList();
                IntIterator it = range.iterator();
                while (it.hasNext()) {
                    // The count is passed both as the plural quantity and as the format argument,
                    // so 3 yields the "other" form with 3 filled in.
                    int count = it.nextInt();
                    Context context = coordinator.context;
                    String label = null;
                    // With no context or resources the label is skipped rather than added as null,
                    // so the list can hold fewer than five entries or be empty.
                    if (context != null) {
                        Resources resources = context.getResources();
                        if (resources != null) {
                            label = resources.getQuantityString(R.plurals.swipe_action, count, count);
                        }
                    }
                    if (label != null) {
                        labels.add(label);
                    }
                }
                return labels;
            default:
                IntProgression range2 = new IntRange(1, 5);
                AdsCoordinator coordinator2 = this.owner;
                ArrayList labels2 = new ArrayList();
                IntIterator it2 = range2.iterator();
                while (it2.hasNext()) {
                    int count = it2.nextInt();
                    Context context = coordinator2.context;
                    String label = null;
                    if (context != null) {
                        Resources resources = context.getResources();
                        if (resources != null) {
                            label = resources.getQuantityString(R.plurals.touch_points, count, count);
                        }
                    }
                    if (label != null) {
                        labels2.add(label);
                    }
                }
                return labels2;
        }
    }

    /**
     * The zero passed to the superclass is the lambda's arity: invoke takes no arguments.
     */
    public BottomSheetLambda(AdsCoordinator coordinator, int kind) {
        super(0);
        this.kind = kind;
        this.owner = coordinator;
    }

    @Override
    public final Object invoke() {
        ArrayList touchPointCountOptions;
        switch (this.kind) {
            case 0:
                // Inflated with the overlay controller's themed context and no parent, because the
                // view is later added to a window rather than a view group.
                View view = LayoutInflater.from(this.owner.overlayController.getThemedContext()).inflate(R.layout.layout_edit_single_action_bottom_sheet, null, false);
                // missingId always holds the id currently being looked up, so the exception below
                // names the first view that is absent.
                int missingId = R.id.btm_sheet;
                ConstraintLayout btmSheet = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.btm_sheet);
                if (btmSheet != null) {
                    missingId = R.id.btn_cancel;
                    MaterialButton btnCancel = (MaterialButton) ViewBindings.findChildViewById(view, R.id.btn_cancel);
                    if (btnCancel != null) {
                        missingId = R.id.btn_save;
                        MaterialButton btnSave = (MaterialButton) ViewBindings.findChildViewById(view, R.id.btn_save);
                        if (btnSave != null) {
                            // The root itself is used as a binding field, so the layout root must
                            // be a ConstraintLayout or this cast fails.
                            ConstraintLayout root = (ConstraintLayout) view;
                            missingId = R.id.edt_interval;
                            TextInputEditText edtInterval = (TextInputEditText) ViewBindings.findChildViewById(view, R.id.edt_interval);
                            if (edtInterval != null) {
                                missingId = R.id.edt_long_click;
                                TextInputEditText edtLongClick = (TextInputEditText) ViewBindings.findChildViewById(view, R.id.edt_long_click);
                                if (edtLongClick != null) {
                                    missingId = R.id.edt_swipe_duration;
                                    TextInputEditText edtSwipeDuration = (TextInputEditText) ViewBindings.findChildViewById(view, R.id.edt_swipe_duration);
                                    if (edtSwipeDuration != null) {
                                        missingId = R.id.ll_action;
                                        LinearLayout llAction = (LinearLayout) ViewBindings.findChildViewById(view, R.id.ll_action);
                                        if (llAction != null) {
                                            missingId = R.id.ll_delay;
                                            LinearLayout llDelay = (LinearLayout) ViewBindings.findChildViewById(view, R.id.ll_delay);
                                            if (llDelay != null) {
                                                missingId = R.id.ll_long_click;
                                                LinearLayout llLongClick = (LinearLayout) ViewBindings.findChildViewById(view, R.id.ll_long_click);
                                                if (llLongClick != null) {
                                                    missingId = R.id.ll_swipe;
                                                    LinearLayout llSwipe = (LinearLayout) ViewBindings.findChildViewById(view, R.id.ll_swipe);
                                                    if (llSwipe != null) {
                                                        missingId = R.id.sp_interval_unit;
                                                        MaterialAutoCompleteTextView spIntervalUnit = (MaterialAutoCompleteTextView) ViewBindings.findChildViewById(view, R.id.sp_interval_unit);
                                                        if (spIntervalUnit != null) {
                                                            missingId = R.id.sp_long_click_unit;
                                                            MaterialAutoCompleteTextView spLongClickUnit = (MaterialAutoCompleteTextView) ViewBindings.findChildViewById(view, R.id.sp_long_click_unit);
                                                            if (spLongClickUnit != null) {
                                                                missingId = R.id.sp_multi_swipe_count;
                                                                MaterialAutoCompleteTextView spMultiSwipeCount = (MaterialAutoCompleteTextView) ViewBindings.findChildViewById(view, R.id.sp_multi_swipe_count);
                                                                if (spMultiSwipeCount != null) {
                                                                    missingId = R.id.sp_swipe_unit;
                                                                    MaterialAutoCompleteTextView spSwipeUnit = (MaterialAutoCompleteTextView) ViewBindings.findChildViewById(view, R.id.sp_swipe_unit);
                                                                    if (spSwipeUnit != null) {
                                                                        missingId = R.id.tl_multi_swipe_count;
                                                                        TextInputLayout tlMultiSwipeCount = (TextInputLayout) ViewBindings.findChildViewById(view, R.id.tl_multi_swipe_count);
                                                                        if (tlMultiSwipeCount != null) {
                                                                            missingId = R.id.tv_interval;
                                                                            TextView tvInterval = (TextView) ViewBindings.findChildViewById(view, R.id.tv_interval);
                                                                            if (tvInterval != null) {
                                                                                missingId = R.id.tv_long_click_label;
                                                                                TextView tvLongClickLabel = (TextView) ViewBindings.findChildViewById(view, R.id.tv_long_click_label);
                                                                                if (tvLongClickLabel != null) {
                                                                                    missingId = R.id.tv_remove;
                                                                                    TextView tvRemove = (TextView) ViewBindings.findChildViewById(view, R.id.tv_remove);
                                                                                    if (tvRemove != null) {
                                                                                        missingId = R.id.tv_title_interval;
                                                                                        TextView tvTitleInterval = (TextView) ViewBindings.findChildViewById(view, R.id.tv_title_interval);
                                                                                        if (tvTitleInterval != null) {
                                                                                            missingId = R.id.tv_title_swipe_duration;
                                                                                            TextView tvTitleSwipeDuration = (TextView) ViewBindings.findChildViewById(view, R.id.tv_title_swipe_duration);
                                                                                            if (tvTitleSwipeDuration != null) {
                                                                                                // Several views found above (the two delay/action
                                                                                                // LinearLayouts and two title TextViews) are only
                                                                                                // checked for presence and not stored in the
                                                                                                // binding.
                                                                                                return new EditSingleActionSheetBinding(root, btmSheet, btnCancel, btnSave, root, edtInterval, edtLongClick, edtSwipeDuration, llLongClick, llSwipe, spIntervalUnit, spLongClickUnit, spMultiSwipeCount, spSwipeUnit, tvInterval, tvLongClickLabel, tvRemove);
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
                }
                // Reached only when a lookup returned null; the message carries the resource name
                // of that id.
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
            case 1:
                AdsCoordinator coordinator = this.owner;
                // The touch listener is cleared first so no outside-tap dismiss can fire while the
                // view is being removed.
                coordinator.getBinding().root.setOnTouchListener(null);
                try {
                    // removeView is only attempted for an attached view, and only while the
                    // accessibility service instance and its window manager exist; otherwise
                    // nothing is removed.
                    if (coordinator.getBinding().root.isAttachedToWindow()) {
                        AutoClickerAccessibilityService accessibilityService = AutoClickerAccessibilityService.instance;
                        ViewManager windowManager = accessibilityService != null ? accessibilityService.windowManager : null;
                        if (windowManager != null) {
                            windowManager.removeView(coordinator.getBinding().root);
                        }
                    }
                } catch (Exception exception) {
                    // Removal errors are reported rather than rethrown, so the caller always gets
                    // Unit back.
                    CrashReporter.getInstance().recordException(exception);
                }
                return Unit.INSTANCE;
            case 2:
                // Kinds 2 and default both delegate to buildLabels, which switches on the same kind
                // to choose the plural resource.
                touchPointCountOptions = buildLabels();
                return touchPointCountOptions;
            default:
                touchPointCountOptions = buildLabels();
                return touchPointCountOptions;
        }
    }
}
