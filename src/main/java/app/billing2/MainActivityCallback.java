package app.billing2;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.prilanix.autoclicker.ui.activities.MainActivity;

/**
 * Holds MainActivity for the ads' initialisation listener, which has nothing to do when it is told.
 */
public final class MainActivityCallback implements OnInitializationCompleteListener {
    public final MainActivity activity;

    public MainActivityCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onInitializationComplete(InitializationStatus status) {
    }
}
