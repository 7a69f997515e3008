package timeline;

import collections.CueList;
import media.TimeRange;

/**
 * A timeline of ranges.
 */
public interface RangeTimeline {


        void clear();

        CueList getCues(long positionUs);

        /**
         * Long.MIN_VALUE means no change follows positionUs.
         */
        long getNextChangeTime(long positionUs);

        long getLastEndTime(long positionUs);

        boolean addRange(TimeRange range, long referencePositionUs);

        void discardBefore(long timeUs);

}
