package app.clicker.overlay;

import android.content.Context;
import android.content.res.Resources;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ScrollView;

import com.prilanix.autoclicker.R;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputEditText;

import ads.client.AdsCoordinator;
import util.TimeUnits;
import app.dispatch.DispatchRunnable;
import app.script.ClickGroup;
import app.ui.binding.FormBinding;
import app.ui.binding.overlay.OverlaySettingsSheetBinding;
import app.ui.repetition.RepetitionSheetController;
import app.ui.repetition.SettingsFormState;
import util.DimensionUtils;
import kotlin.text.StringsKt;
import app.autoclicker.util.InputValidator;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/**
 * One click listener shared by several screens; kind picks the branch and fixes what first and
 * second must hold, so a mismatched pair fails with a ClassCastException on click.
 */
public final class ActionClickListener implements View.OnClickListener {
    public final int kind;
    public final Object first;
    public final Object second;

    public ActionClickListener(Object first, int kind, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                OverlayController controller = (OverlayController) this.first;
                ClickGroup group = (ClickGroup) this.second;
                Intrinsics.checkNotNullParameter(controller, "this$0");
                // Posting to the main looper runs the dispatch after the current click handling
                // returns, not inside it.
                new Handler(Looper.getMainLooper()).post(new DispatchRunnable(controller, 25, group));
                break;
            case 1:
                AdsCoordinator ads = (AdsCoordinator) this.first;
                ClickGroup editedGroup = (ClickGroup) this.second;
                Intrinsics.checkNotNullParameter(ads, "this$0");
                TextInputEditText delayInput = ads.getBinding().delayInput;
                Intrinsics.checkNotNullExpressionValue(delayInput, "edtInterval");
                // The interval field is always checked; the swipe duration field is checked only
                // when the group is a swipe.
                boolean valid = InputValidator.validateInterval(delayInput, ads.getBinding().delayUnitDropdown.getText().toString(), null);
                if (valid) {
                    if (ads.isSwipe) {
                        TextInputEditText swipeSpeedInput = ads.getBinding().swipeSpeedInput;
                        Intrinsics.checkNotNullExpressionValue(swipeSpeedInput, "edtSwipeDuration");
                        valid = InputValidator.validateSwipeDuration(swipeSpeedInput, ads.getBinding().swipeSpeedUnitDropdown.getText().toString(), null);
                    }
                    if (valid) {
                        TextInputEditText longClickInput = ads.getBinding().longClickInput;
                        Intrinsics.checkNotNullExpressionValue(longClickInput, "edtLongClick");
                        String unit = ads.getBinding().longClickUnitDropdown.getText().toString();
                        Intrinsics.checkNotNullParameter(unit, "unit");
                        String longClickText = longClickInput.getText().toString();
                        Context context = longClickInput.getContext();
                        // An empty long click duration is allowed and falls back to the default below
                        if (StringsKt.isBlank(longClickText)) {
                            longClickInput.setError(null);
                        } else if (StringsKt.toLongOrNull(longClickText) == null) {
                            longClickInput.setError(context.getString(R.string.field_can_t_be_blank));
                            break;
                        } else if (StringsKt.isBlank(unit)) {
                            break;
                        } else if (TimeUnits.toMillis(unit, DimensionUtils.parseValue(longClickText)) > 60000L) {
                            longClickInput.setError(context.getString(R.string.maximum_allowed_long_click_duration, 60L));
                            break;
                        } else {
                            longClickInput.setError(null);
                        }
                        // Unit indexes are looked up in this array; when there is no context or
                        // resources, every index falls back to 0.
                        String[] intervalUnits = null;
                        Context adsContext = ads.context;
                        if (adsContext != null) {
                            Resources resources = adsContext.getResources();
                            if (resources != null) {
                                intervalUnits = resources.getStringArray(R.array.interval_units);
                            }
                        }
                        if (editedGroup != null) {
                            // Long.parseLong throws on blank or non-numeric text, so this depends
                            // on validateInterval having rejected such input above.
                            editedGroup.delay = Long.parseLong(String.valueOf(ads.getBinding().delayInput.getText()));
                        }
                        if (editedGroup != null) {
                            int delayIndex;
                            if (intervalUnits != null) {
                                MaterialAutoCompleteTextView delayUnitDropdown = ads.getBinding().delayUnitDropdown;
                                Intrinsics.checkNotNullExpressionValue(delayUnitDropdown, "spIntervalUnit");
                                delayIndex = InputValidator.indexOfSelection(delayUnitDropdown, intervalUnits);
                            } else {
                                delayIndex = 0;
                            }
                            editedGroup.delayIndex = delayIndex;
                        }
                        if (ads.isSwipe) {
                            if (editedGroup != null) {
                                // Reached only for a swipe, the same condition under which
                                // validateSwipeDuration ran, so the parse has already been
                                // checked.
                                editedGroup.defaultSwipeSpeed = Long.parseLong(String.valueOf(ads.getBinding().swipeSpeedInput.getText()));
                            }
                            if (editedGroup != null) {
                                int swipeIndex;
                                if (intervalUnits != null) {
                                    MaterialAutoCompleteTextView swipeSpeedUnitDropdown = ads.getBinding().swipeSpeedUnitDropdown;
                                    Intrinsics.checkNotNullExpressionValue(swipeSpeedUnitDropdown, "spSwipeUnit");
                                    swipeIndex = InputValidator.indexOfSelection(swipeSpeedUnitDropdown, intervalUnits);
                                } else {
                                    swipeIndex = 0;
                                }
                                editedGroup.defaultSwipeSpeedIndex = swipeIndex;
                            }
                        }
                        if (editedGroup != null) {
                            Long longClick = StringsKt.toLongOrNull(String.valueOf(ads.getBinding().longClickInput.getText()));
                            // A blank long click field becomes 10 here, the fallback the empty
                            // check above allows.
                            editedGroup.longClick = longClick != null ? longClick.longValue() : 10L;
                        }
                        if (editedGroup != null) {
                            int longClickIndex = 0;
                            if (intervalUnits != null) {
                                MaterialAutoCompleteTextView longClickUnitDropdown = ads.getBinding().longClickUnitDropdown;
                                Intrinsics.checkNotNullExpressionValue(longClickUnitDropdown, "spLongClickUnit");
                                longClickIndex = InputValidator.indexOfSelection(longClickUnitDropdown, intervalUnits);
                            }
                            editedGroup.longClickIndex = longClickIndex;
                        }
                        // The bottom sheet is set up only after every group field has been
                        // written, and only when all checks passed.
                        ads.setupBottomSheet();
                        break;
                    }
                }
                break;
            case 3:
                final Function0 onDismissButtonClicked = (Function0) this.first;
                final ServiceDialog serviceDialog = (ServiceDialog) this.second;
                Intrinsics.checkNotNullParameter(onDismissButtonClicked, "$onDismissButtonClicked");
                Intrinsics.checkNotNullParameter(serviceDialog, "this$0");
                onDismissButtonClicked.invoke();
                serviceDialog.dismiss();
                break;
            default:
                final RepetitionSheetController sheetController = (RepetitionSheetController) this.first;
                final OverlaySettingsSheetBinding binding = (OverlaySettingsSheetBinding) this.second;
                Intrinsics.checkNotNullParameter(sheetController, "this$0");
                Intrinsics.checkNotNullParameter(binding, "$binding");
                SettingsFormState viewModel = sheetController.getViewModel();
                ScrollView scrollView = (ScrollView) binding.scrollView;
                Intrinsics.checkNotNullExpressionValue(scrollView, "scrollView");
                // Acts only as a null check on viewModel.
                viewModel.getClass();
                FormBinding formBinding = viewModel.binding;
                if (formBinding != null) {
                    TextInputEditText edtSwipeDuration = formBinding.edtSwipeDuration;
                    Intrinsics.checkNotNullExpressionValue(edtSwipeDuration, "edtSwipeDuration");
                    // Swipe duration is checked before interval here, the reverse of kind 1, and
                    // the scroll view is passed so a failing field can be brought into view.
                    boolean valid2 = InputValidator.validateSwipeDuration(edtSwipeDuration, formBinding.spinnerSwipe.getText().toString(), scrollView);
                    if (valid2) {
                        TextInputEditText edtInterval = formBinding.edtInterval;
                        Intrinsics.checkNotNullExpressionValue(edtInterval, "edtInterval");
                        valid2 = InputValidator.validateInterval(edtInterval, formBinding.spinnerInterval.getText().toString(), scrollView);
                    }
                    if (valid2) {
                        // The callback is reset only when both fields pass.
                        viewModel.callback.reset();
                        break;
                    }
                }
                break;
        }
    }
}
