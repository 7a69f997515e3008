package app.ui.repetition;

import android.content.SharedPreferences;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ScrollView;

import com.google.android.material.textfield.TextInputEditText;

import app.ui.binding.FormBinding;
import app.ui.binding.SettingsRowBinding;

import prefs.AppPrefs;

import app.autoclicker.util.InputValidator;
import kotlin.jvm.internal.Intrinsics;


/**
 * Saves a spinner choice together with the value typed beside it; kind 0 handles the interval
 * pair, any other kind the swipe-duration pair.
 */
public final class IntervalItemClickListener implements AdapterView.OnItemClickListener {
    public final int kind;
    public final SettingsRowBinding binding;

    public IntervalItemClickListener(SettingsRowBinding settingsRowBinding, int kind) {
        this.kind = kind;
        this.binding = settingsRowBinding;
    }

    @Override // android.widget.AdapterView.OnItemClickListener
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        SettingsRowBinding settingsRowBinding = this.binding;
        switch (this.kind) {
            case 0: {
                Intrinsics.checkNotNullParameter(settingsRowBinding, "$binding");
                FormBinding formBinding = (FormBinding) settingsRowBinding.payload;
                TextInputEditText edtInterval = formBinding.edtInterval;
                Intrinsics.checkNotNullExpressionValue(edtInterval, "edtInterval");
                // Nothing is stored unless the field passes validation, so the parse below only
                // sees text the validator accepted.
                if (InputValidator.validateInterval(edtInterval, formBinding.spinnerInterval.getText().toString(), (ScrollView) settingsRowBinding.sectionContainer)) {
                    // The value is read from the field, not the spinner, because a spinner change
                    // must re-save the current text under the new selection.
                    long interval = Long.parseLong(String.valueOf(formBinding.edtInterval.getText()));
                    SharedPreferences sharedPreferences = AppPrefs.prefs;
                    if (sharedPreferences == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mPref");
                        throw null;
                    }
                    SharedPreferences.Editor edit = sharedPreferences.edit();
                    edit.putLong("eriuykjsfwdeukdfdf", interval);
                    edit.apply();
                    SharedPreferences sharedPreferences2 = AppPrefs.prefs;
                    if (sharedPreferences2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mPref");
                        throw null;
                    }
                    SharedPreferences.Editor edit2 = sharedPreferences2.edit();
                    // The clicked position is stored as the selected index so the spinner can be
                    // restored later.
                    edit2.putInt("ddsdsfyiuekjhfhufd", position);
                    edit2.apply();
                }
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(settingsRowBinding, "$binding");
                FormBinding formBinding = (FormBinding) settingsRowBinding.payload;
                TextInputEditText edtSwipeDuration = formBinding.edtSwipeDuration;
                Intrinsics.checkNotNullExpressionValue(edtSwipeDuration, "edtSwipeDuration");
                // Same flow as the interval case but with the swipe fields and swipe keys.
                if (InputValidator.validateSwipeDuration(edtSwipeDuration, formBinding.spinnerSwipe.getText().toString(), (ScrollView) settingsRowBinding.sectionContainer)) {
                    long swipeDuration = Long.parseLong(String.valueOf(formBinding.edtSwipeDuration.getText()));
                    SharedPreferences sharedPreferences = AppPrefs.prefs;
                    if (sharedPreferences == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mPref");
                        throw null;
                    }
                    SharedPreferences.Editor edit = sharedPreferences.edit();
                    edit.putLong("sdidukfjsddsgkjbsf", swipeDuration);
                    edit.apply();
                    SharedPreferences sharedPreferences2 = AppPrefs.prefs;
                    if (sharedPreferences2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mPref");
                        throw null;
                    }
                    SharedPreferences.Editor edit2 = sharedPreferences2.edit();
                    edit2.putInt("lfhkedfjgefdjhfgwej", position);
                    edit2.apply();
                }
                return;
            }
        }
    }
}
