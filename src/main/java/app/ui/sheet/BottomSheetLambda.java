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
    public final int id;

    /**
     * Builds one label per count from 1 to 5 inclusive; id 2 uses the swipe_action plurals, any
     * other id the touch_points plurals.
     */
    public final ArrayList buildLabels() {
        switch (this.id) {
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
    public BottomSheetLambda(AdsCoordinator coordinator, int i) {
        super(0);
        this.id = i;
        this.owner = coordinator;
    }

    @Override
    public final Object invoke() {
        ArrayList touchPointCountOptions;
        switch (this.id) {
            case 0:
                // Inflated with the overlay controller's themed context and no parent, because the
                // view is later added to a window rather than a view group.
                View inflate = LayoutInflater.from(this.owner.overlayController.getThemedContext()).inflate(R.layout.layout_edit_single_action_bottom_sheet, null, false);
                // i always holds the id currently being looked up, so the exception below names
                // the first view that is absent.
                int i = R.id.btm_sheet;
                ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.btm_sheet);
                if (constraintLayout != null) {
                    i = R.id.btn_cancel;
                    MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(inflate, R.id.btn_cancel);
                    if (materialButton != null) {
                        i = R.id.btn_save;
                        MaterialButton materialButton2 = (MaterialButton) ViewBindings.findChildViewById(inflate, R.id.btn_save);
                        if (materialButton2 != null) {
                            // The root itself is used as a binding field, so the layout root must
                            // be a ConstraintLayout or this cast fails.
                            ConstraintLayout constraintLayout2 = (ConstraintLayout) inflate;
                            i = R.id.edt_interval;
                            TextInputEditText textInputEditText = (TextInputEditText) ViewBindings.findChildViewById(inflate, R.id.edt_interval);
                            if (textInputEditText != null) {
                                i = R.id.edt_long_click;
                                TextInputEditText textInputEditText2 = (TextInputEditText) ViewBindings.findChildViewById(inflate, R.id.edt_long_click);
                                if (textInputEditText2 != null) {
                                    i = R.id.edt_swipe_duration;
                                    TextInputEditText textInputEditText3 = (TextInputEditText) ViewBindings.findChildViewById(inflate, R.id.edt_swipe_duration);
                                    if (textInputEditText3 != null) {
                                        i = R.id.ll_action;
                                        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.ll_action);
                                        if (linearLayout != null) {
                                            i = R.id.ll_delay;
                                            LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.ll_delay);
                                            if (linearLayout2 != null) {
                                                i = R.id.ll_long_click;
                                                LinearLayout linearLayout3 = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.ll_long_click);
                                                if (linearLayout3 != null) {
                                                    i = R.id.ll_swipe;
                                                    LinearLayout linearLayout4 = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.ll_swipe);
                                                    if (linearLayout4 != null) {
                                                        i = R.id.sp_interval_unit;
                                                        MaterialAutoCompleteTextView materialAutoCompleteTextView = (MaterialAutoCompleteTextView) ViewBindings.findChildViewById(inflate, R.id.sp_interval_unit);
                                                        if (materialAutoCompleteTextView != null) {
                                                            i = R.id.sp_long_click_unit;
                                                            MaterialAutoCompleteTextView materialAutoCompleteTextView2 = (MaterialAutoCompleteTextView) ViewBindings.findChildViewById(inflate, R.id.sp_long_click_unit);
                                                            if (materialAutoCompleteTextView2 != null) {
                                                                i = R.id.sp_multi_swipe_count;
                                                                MaterialAutoCompleteTextView materialAutoCompleteTextView3 = (MaterialAutoCompleteTextView) ViewBindings.findChildViewById(inflate, R.id.sp_multi_swipe_count);
                                                                if (materialAutoCompleteTextView3 != null) {
                                                                    i = R.id.sp_swipe_unit;
                                                                    MaterialAutoCompleteTextView materialAutoCompleteTextView4 = (MaterialAutoCompleteTextView) ViewBindings.findChildViewById(inflate, R.id.sp_swipe_unit);
                                                                    if (materialAutoCompleteTextView4 != null) {
                                                                        i = R.id.tl_multi_swipe_count;
                                                                        TextInputLayout textInputLayout = (TextInputLayout) ViewBindings.findChildViewById(inflate, R.id.tl_multi_swipe_count);
                                                                        if (textInputLayout != null) {
                                                                            i = R.id.tv_interval;
                                                                            TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.tv_interval);
                                                                            if (textView != null) {
                                                                                i = R.id.tv_long_click_label;
                                                                                TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tv_long_click_label);
                                                                                if (textView2 != null) {
                                                                                    i = R.id.tv_remove;
                                                                                    TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tv_remove);
                                                                                    if (textView3 != null) {
                                                                                        i = R.id.tv_title_interval;
                                                                                        TextView textView4 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tv_title_interval);
                                                                                        if (textView4 != null) {
                                                                                            i = R.id.tv_title_swipe_duration;
                                                                                            TextView textView5 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tv_title_swipe_duration);
                                                                                            if (textView5 != null) {
                                                                                                // Several views found above (the two delay/action
                                                                                                // LinearLayouts and two title TextViews) are only
                                                                                                // checked for presence and not stored in the
                                                                                                // binding.
                                                                                                return new EditSingleActionSheetBinding(constraintLayout2, constraintLayout, materialButton, materialButton2, constraintLayout2, textInputEditText, textInputEditText2, textInputEditText3, linearLayout3, linearLayout4, materialAutoCompleteTextView, materialAutoCompleteTextView2, materialAutoCompleteTextView3, materialAutoCompleteTextView4, textView, textView2, textView3);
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
                throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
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
                // Ids 2 and default both delegate to buildLabels, which switches on the same id to
                // choose the plural resource.
                touchPointCountOptions = buildLabels();
                return touchPointCountOptions;
            default:
                touchPointCountOptions = buildLabels();
                return touchPointCountOptions;
        }
    }
}
