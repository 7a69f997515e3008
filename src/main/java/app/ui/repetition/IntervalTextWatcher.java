package app.ui.repetition;

import android.content.SharedPreferences;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.ScrollView;

import com.google.android.material.textfield.TextInputEditText;
import com.prilanix.autoclicker.R;

import app.ui.binding.FormBinding;
import app.ui.binding.SettingsRowBinding;

import prefs.AppPrefs;

import app.autoclicker.util.InputValidator;
import kotlin.jvm.internal.Intrinsics;


/**
 * Saves a typed value as it is edited; kind 0 handles the interval field, any other kind the
 * swipe-duration field.
 */
public final class IntervalTextWatcher implements TextWatcher {
    public final int kind;
    public final SettingsRowBinding binding;

    public IntervalTextWatcher(SettingsRowBinding settingsRowBinding, int kind) {
        this.kind = kind;
        this.binding = settingsRowBinding;
    }

    @Override // android.text.TextWatcher
    public void afterTextChanged(Editable editable) {
        SettingsRowBinding settingsRowBinding = this.binding;
        switch (this.kind) {
            case 0: {
                TextInputEditText edtInterval = ((FormBinding) settingsRowBinding.payload).edtInterval;
                Intrinsics.checkNotNullExpressionValue(edtInterval, "edtInterval");
                FormBinding formBinding = (FormBinding) settingsRowBinding.payload;
                // Invalid text is left unsaved, so the stored value keeps its last valid state
                // while the user types.
                if (InputValidator.validateInterval(edtInterval, formBinding.spinnerInterval.getText().toString(), (ScrollView) settingsRowBinding.sectionContainer)) {
                    // Parses the edited text, which validation has already accepted, so the parse
                    // is not expected to fail here.
                    long interval = Long.parseLong(String.valueOf(editable));
                    SharedPreferences sharedPreferences = AppPrefs.prefs;
                    if (sharedPreferences == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mPref");
                        throw null;
                    }
                    SharedPreferences.Editor edit = sharedPreferences.edit();
                    edit.putLong("eriuykjsfwdeukdfdf", interval);
                    edit.apply();
                    // Unlike the item-click path, the index here is found from the spinner's
                    // displayed text rather than taken from a click position.
                    int intervalIndex = InputValidator.indexOfSelection(formBinding.spinnerInterval, settingsRowBinding.rootLayout.getResources().getStringArray(R.array.interval_units));
                    SharedPreferences sharedPreferences2 = AppPrefs.prefs;
                    if (sharedPreferences2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mPref");
                        throw null;
                    }
                    SharedPreferences.Editor edit2 = sharedPreferences2.edit();
                    edit2.putInt("ddsdsfyiuekjhfhufd", intervalIndex);
                    edit2.apply();
                }
                return;
            }
            default: {
                TextInputEditText edtSwipeDuration = ((FormBinding) settingsRowBinding.payload).edtSwipeDuration;
                Intrinsics.checkNotNullExpressionValue(edtSwipeDuration, "edtSwipeDuration");
                FormBinding formBinding = (FormBinding) settingsRowBinding.payload;
                // Same flow as the interval case, writing the swipe-duration keys instead.
                if (InputValidator.validateSwipeDuration(edtSwipeDuration, formBinding.spinnerSwipe.getText().toString(), (ScrollView) settingsRowBinding.sectionContainer)) {
                    long swipeDuration = Long.parseLong(String.valueOf(editable));
                    SharedPreferences sharedPreferences = AppPrefs.prefs;
                    if (sharedPreferences == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mPref");
                        throw null;
                    }
                    SharedPreferences.Editor edit = sharedPreferences.edit();
                    edit.putLong("sdidukfjsddsgkjbsf", swipeDuration);
                    edit.apply();
                    int swipeIndex = InputValidator.indexOfSelection(formBinding.spinnerSwipe, settingsRowBinding.rootLayout.getResources().getStringArray(R.array.interval_units));
                    SharedPreferences sharedPreferences2 = AppPrefs.prefs;
                    if (sharedPreferences2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mPref");
                        throw null;
                    }
                    SharedPreferences.Editor edit2 = sharedPreferences2.edit();
                    edit2.putInt("lfhkedfjgefdjhfgwej", swipeIndex);
                    edit2.apply();
                }
                return;
            }
        }
    }

    /**
     * Only the final text matters, so the before and during hooks do nothing.
     */
    @Override // android.text.TextWatcher
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override // android.text.TextWatcher
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    }
}
