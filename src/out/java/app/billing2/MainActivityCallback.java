package app.billing2;

import com.prilanix.autoclicker.ui.activities.MainActivity;

/**
 * Holds MainActivity for an x8.d_2 callback.
 */
public final class MainActivityCallback implements x8.d_2 {
    public final MainActivity activity;

    public MainActivityCallback(MainActivity activity) {
        this.activity = activity;
    }
}
