package app.billing2;

import com.prilanix.autoclicker.ui.activities.MainActivity;

public final class MainActivityRunner {
    public final MainActivity activity;

    public MainActivityRunner(MainActivity activity) {
        this.activity = activity;
    }

    /**
     * Loads banner ads on the held activity. The p check fails when the activity is null.
     */
    public final void callActivityAction() {
        MainActivity this$0 = this.activity;
        int i6 = MainActivity.INITIAL_TAB_STATE;
        nb.a_2.p(this$0, "this$0");
        this$0.loadBannerAds();
    }
}
