package app.ui.repetition;

import android.content.SharedPreferences;
import android.widget.CompoundButton;

import prefs.AppPrefs;
import kotlin.jvm.internal.Intrinsics;


/**
 * Persists the anti-detection switch on every change; the stored flag is read back by
 * isAntiDetectionEnabled.
 */
public final class AntiDetectionListener implements CompoundButton.OnCheckedChangeListener {
    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        SharedPreferences sharedPreferences = AppPrefs.prefs;
        // The shared preferences must be initialised before any settings screen is used, or this
        // throws.
        if (sharedPreferences == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mPref");
            throw null;
        }
        SharedPreferences.Editor edit = sharedPreferences.edit();
        edit.putBoolean("sdfgfdflknsdnvnkdnk", isChecked);
        edit.apply();
    }
}
