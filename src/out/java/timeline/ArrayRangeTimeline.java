package timeline;

import androidx.media3.common.C;
import keys.IndexKey;

import collections.AdInspectorClosedListener;
import collections.ClockSingleton;
import collections.CueBinder;
import com.google.common.collect.ImmutableList;
import collections.CueMerger;

import androidx.media3.extractor.text.CuesWithTiming;

import java.util.ArrayList;
import java.util.List;

import androidx.media3.common.util.Assertions;

public final class ArrayRangeTimeline implements RangeTimeline {

    public static final CueMerger cueMerger;
    /**
     * Kept sorted by startTimeUs ascending, with equal starts in insertion order. The queries
     * below rely on this order to stop early.
     */
    public final ArrayList<CuesWithTiming> ranges = new ArrayList<>();

    static {
        CueBinder cueOrderByTimeAsc = new CueBinder(
                new IndexKey(1),
                AdInspectorClosedListener.INSTANCE
        );
        CueBinder cueOrderByEndTimeDesc = new CueBinder(
                new IndexKey(2),
                ClockSingleton.INSTANCE
        );
        // Built once and shared by every timeline instance.
        cueMerger = new CueMerger(cueOrderByTimeAsc, cueOrderByEndTimeDesc);
    }

    @Override
    public void clear() {
        ranges.clear();
    }

    /**
     * Called to query the timeline and return any cues at the given position.
     *
     * @param positionUs The position.
     * @return The cues at the given position.
     */
    public ImmutableList getCues(long positionUs) {
        // ranges.get(0) has the smallest start, so an earlier position lies in no range.
        if (ranges.isEmpty() || positionUs < ranges.get(0).startTimeUs) {
            return ImmutableList.empty();
        }

        List<CuesWithTiming> activeRanges = new ArrayList<>();
        for (int i = 0; i < ranges.size(); i++) {
            CuesWithTiming range = ranges.get(i);
            // Start is inclusive and end exclusive: at position 10, a range [0, 10) is not active.
            if (positionUs >= range.startTimeUs && positionUs < range.endTimeUs) {
                activeRanges.add(range);
            }
            // Every later range starts no earlier, so none of them can be active.
            if (positionUs < range.startTimeUs) {
                break;
            }
        }

        // Sort the active ranges with the combined ordering before collecting their cues.
        ImmutableList mergedRanges = ImmutableList.sortedCopyOf(activeRanges, cueMerger);

        ImmutableList.Builder listBuilder = ImmutableList.builder();
        for (int i = 0; i < mergedRanges.size(); i++) {
            listBuilder.add(((CuesWithTiming) mergedRanges.get(i)).cues);
        }
        return listBuilder.build();
    }

    /**
     * Called to query the next change time of the timeline.
     * <p>
     * The next change time is the earliest time that cues possibly change between {@code positionUs}
     * (exclusive) and the returned time (inclusive).
     *
     * @param positionUs The position from which to find the next change time, in microseconds.
     * @return The next change time, or {@link Long#MIN_VALUE} if there are no further changes.
     */
    @Override
    public long getNextChangeTime(long positionUs) {
        // Long.MIN_VALUE + 1 marks that no candidate has been found yet.
        long nextTime = C.TIME_UNSET;
        for (int i = 0; i < ranges.size(); i++) {
            long rangeStart = ranges.get(i).startTimeUs;
            long rangeEnd = ranges.get(i).endTimeUs;
            // Later ranges start no earlier, so the first future start ends the search. Example:
            // ranges [0, 10), [5, 20), [30, 40) give 10 at position 7 and 30 at position 25.
            if (positionUs < rangeStart) {
                nextTime = (nextTime == C.TIME_UNSET) ? rangeStart : Math.min(nextTime, rangeStart);
                break;
            }
            if (positionUs < rangeEnd) {
                nextTime = (nextTime == C.TIME_UNSET) ? rangeEnd : Math.min(nextTime, rangeEnd);
            }
        }
        return nextTime == C.TIME_UNSET ? Long.MIN_VALUE : nextTime;
    }

    /**
     * Returns the largest range end time at or before {@code positionUs}, or start time at or before
     * {@code positionUs} of a range still running, or {@link C#TIME_UNSET} if there is no
     * such time.
     */
    @Override
    public long getLastEndTime(long positionUs) {
        if (ranges.isEmpty() || positionUs < ranges.get(0).startTimeUs) {
            return C.TIME_UNSET;
        }

        // Seeding with the first start keeps the result from going below it. Example: ranges [0,
        // 10), [15, 30) give 15 at position 20 and 30 at position 35.
        long lastEndTimeUs = ranges.get(0).startTimeUs;
        for (int i = 0; i < ranges.size(); i++) {
            long start = ranges.get(i).startTimeUs;
            long end = ranges.get(i).endTimeUs;
            if (end <= positionUs) {
                lastEndTimeUs = Math.max(lastEndTimeUs, end);
            } else {
                // Later ranges start even further past positionUs, so none can contribute.
                if (start > positionUs) {
                    return lastEndTimeUs;
                }
                lastEndTimeUs = Math.max(lastEndTimeUs, start);
            }
        }

        return lastEndTimeUs;
    }

    /**
     * Adds a time range to the timeline, keeping the ranges ordered by start time.
     *
     * @param range               The range to add.
     * @param referencePositionUs The current playback position.
     * @return {@code true} if the reference position lies within the new range.
     */
    public boolean addRange(CuesWithTiming range, long referencePositionUs) {
        long newRangeStartUs = range.startTimeUs;
        // Both checks run before any change, so a rejected range leaves the list untouched.
        Assertions.checkArgument(newRangeStartUs != C.TIME_UNSET);
        Assertions.checkArgument(range.durationUs != C.TIME_UNSET);
        // Computed before inserting; the end is exclusive.
        boolean newRangeStartsCurrentRange =
                newRangeStartUs <= referencePositionUs && referencePositionUs < range.endTimeUs;

        // Scanning from the end finds the slot at once when ranges arrive in start order. Using >=
        // places a range after existing ones with the same start.
        for (int i = ranges.size() - 1; i >= 0; i--) {
            if (newRangeStartUs >= ranges.get(i).startTimeUs) {
                ranges.add(i + 1, range);
                return newRangeStartsCurrentRange;
            }
        }
        ranges.add(0, range);
        return newRangeStartsCurrentRange;
    }

    /**
     * Discards ranges that start and end before {@code timeUs}.
     *
     * @param timeUs The time before which data should be discarded, in microseconds.
     */
    public void discardBefore(long timeUs) {
        int i = 0;
        while (i < ranges.size()) {
            long rangeStart = ranges.get(i).startTimeUs;
            // Both comparisons are strict, so a range ending exactly at timeUs is kept.
            if (timeUs > rangeStart && timeUs > ranges.get(i).endTimeUs) {
                ranges.remove(i);
                // Step back so the i++ below revisits this index, which now holds the next range.
                i--;
            } else if (timeUs < rangeStart) {
                return;
            }
            i++;
        }
    }
}
