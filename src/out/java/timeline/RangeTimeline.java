package timeline;

import com.google.common.collect.ImmutableList;
import androidx.media3.extractor.text.CuesWithTiming;

/**
 * A timeline of ranges.
 */
public interface RangeTimeline {


        void clear();

        ImmutableList getCues(long positionUs);

        /**
         * Long.MIN_VALUE means no change follows positionUs.
         */
        long getNextChangeTime(long positionUs);

        long getLastEndTime(long positionUs);

        boolean addRange(CuesWithTiming range, long referencePositionUs);

        void discardBefore(long timeUs);

}
