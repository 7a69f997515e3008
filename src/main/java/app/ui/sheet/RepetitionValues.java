package app.ui.sheet;

/**
 * The stop-after values a repetition sheet edits: the mode (0 never, 1 after a time, 2 after a
 * count), the time, the time's unit index and the count.
 */
public interface RepetitionValues {
    int getStopMode();

    int getStopCount();

    int getStopUnit();

    long getStopTime();

    void setStopMode(int stopMode);

    void setStopTime(long stopTime);

    void setStopCount(int stopCount);

    void setStopUnit(int stopUnit);

    void apply();

    void dismiss();
}
