package app.billing2;

import android.util.Log;

import com.prilanix.autoclicker.ui.activities.SplashActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Leaves the splash after either ad type is dismissed or unavailable. The two cases differ only in
 * their log message.
 */
public final class SplashNavigator extends Lambda implements Function0 {
    public final int caseIndex;
    public final SplashActivity activity;

    public SplashNavigator(SplashActivity activity, int caseIndex) {
        super(0);
        this.caseIndex = caseIndex;
        this.activity = activity;
    }

    public final void navigate() {
        switch (caseIndex) {
            case 0:
                Log.d("SplashActivity", "App-open dismissed/unavailable, navigating");
                SplashActivity splashActivity = this.activity;
                // Does not launch MainActivity from a splash that is finishing or destroyed, which
                // prevents a second launch.
                if (!splashActivity.isFinishing() && !splashActivity.isDestroyed()) {
                    splashActivity.launchMainActivity();
                }
                break;
            default:
                Log.d("SplashActivity", "Interstitial dismissed/unavailable, navigating");
                SplashActivity splashActivity2 = this.activity;
                if (!splashActivity2.isFinishing() && !splashActivity2.isDestroyed()) {
                    splashActivity2.launchMainActivity();
                }
                break;
        }
    }

    @Override
    public final Object invoke() {
        switch (caseIndex) {
            case 0:
                navigate();
                return Unit.INSTANCE;
            default:
                navigate();
                return Unit.INSTANCE;
        }
    }
}
