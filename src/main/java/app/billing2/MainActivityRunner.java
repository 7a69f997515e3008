package app.billing2;

import com.prilanix.autoclicker.ui.activities.MainActivity;

import kotlin.jvm.internal.Intrinsics;

public final class MainActivityRunner implements Runnable {
    public final MainActivity activity;

    public MainActivityRunner(MainActivity activity) {
        this.activity = activity;
    }

    /**
     * Loads banner ads on the held activity. The null check fails when the activity is null.
     */
    @Override
    public final void run() {
        MainActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.loadBannerAds();
    }
}
