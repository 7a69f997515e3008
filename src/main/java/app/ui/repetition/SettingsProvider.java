package app.ui.repetition;

import android.content.Context;

/**
 * Read side of the repetition settings; implementations supply the stored values and the dialog
 * entry point.
 */
public interface SettingsProvider {
    Context getAppContext();

    long getInterval();

    int getIntervalUnitIndex();

    int getTouchPointCount();

    long getSwipeDuration();

    int getSwipeUnitIndex();

    int getSwipeActionCount();

    boolean isAntiDetectionEnabled();

    void reset();

    void showRepetitionDialog();
}
