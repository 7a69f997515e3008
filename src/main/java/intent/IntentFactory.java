package intent;

import android.content.Context;
import android.content.Intent;

import com.prilanix.autoclicker.ui.upgrade.UpgradeActivity;

/** Intents that open the app's screens. */
public final class IntentFactory {
    private IntentFactory() {
    }

    /** The upgrade screen; from onboarding it shows Skip and completes onboarding on leaving. */
    public static Intent upgradeIntent(Context context, boolean fromOnboarding) {
        return new Intent(context, UpgradeActivity.class).putExtra("extra_from_onboarding", fromOnboarding);
    }
}
