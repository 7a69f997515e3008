package app.ui.sheet;

/**
 * The stop-after values a repetition sheet edits: mode (0 never, 1 after a time, 2 after a
 * count) as the count, the time as the delay, the time's unit index and the count as the interval.
 */
public interface RepetitionValues {
    int getRepeatCount();

    int getRepeatInterval();

    int getRepeatUnit();

    long getRepeatDelay();

    void setRepeatCount(int repeatCount);

    void setRepeatDelay(long repeatDelay);

    void setRepeatInterval(int repeatInterval);

    void setRepeatUnit(int repeatUnit);

    void apply();

    void dismiss();
}
