package app.permission.flow;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;

import intent.IntentFactory;

import com.prilanix.autoclicker.ui.onboarding.permission.PermissionsActivity;
import com.prilanix.autoclicker.ui.onboarding.welcome.WelcomeActivity;
import com.prilanix.autoclicker.ui.upgrade.UpgradeActivity;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.os.LocaleListCompat;

import prefs.AppPrefs;
import kotlin.jvm.internal.Intrinsics;


/**
 * The payload type depends on the action. Actions 0 and 1 expect a PermissionsActivity and every
 * other action a String[], so a mismatch throws ClassCastException.
 */
public final class DialogActionListener implements DialogInterface.OnClickListener {

    public final int action;
    public final Object payload;

    public DialogActionListener(int action, Object payload) {
        this.action = action;
        this.payload = payload;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (action) {
            case 0: {
                PermissionsActivity activity = (PermissionsActivity) payload;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // The dialog is dismissed before leaving for the settings screen.
                dialog.dismiss();
                activity.startActivity(new Intent("android.settings.ACCESSIBILITY_SETTINGS"));
                return;
            }
            case 1: {
                PermissionsActivity activity = (PermissionsActivity) payload;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intent intent = IntentFactory.upgradeIntent(activity, true);
                activity.startActivity(intent);
                return;
            }
            default: {
                String[] languageValues = (String[]) payload;
                String language;
                Intrinsics.checkNotNullParameter(languageValues, "$languageValues");
                // which is the index of the chosen list item, so the array must line up with the
                // items shown.
                language = languageValues[which];
                SharedPreferences mPref = AppPrefs.mPref;
                // Preferences must be set up before this runs, or this throws.
                if (mPref == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mPref");
                    throw null;
                }
                SharedPreferences.Editor editor = mPref.edit();
                // The choice is saved before it is applied, so it is kept even if no locale
                // service is found.
                editor.putString("1n_4pp_l4ngu4g3", language);
                editor.apply();
                // Apply the chosen language as the app's locales.
                AppCompatDelegate.setApplicationLocales(LocaleListCompat.forLanguageTags(language));
                dialog.dismiss();
            }
        }
    }
}
