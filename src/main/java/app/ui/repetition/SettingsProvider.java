package app.ui.repetition;

import android.content.Context;

/**
 * Read side of the repetition settings; implementations supply the stored values and the dialog
 * entry point.
 */
public interface SettingsProvider {
    Context getAppContext();

    long getInterval();

    int getIntervalIndex();

    int getIntervalUnit();

    long getSwipeDuration();

    int getSwipeIndex();

    int getSwipeUnit();

    boolean isAntiDetectionEnabled();

    void reset();

    void showRepetitionDialog();
}
