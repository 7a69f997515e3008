package media.seek;

import androidx.media3.extractor.SeekPoint;
import androidx.media3.extractor.SeekMap.SeekPoints;

import androidx.media3.common.util.Util;

import androidx.media3.common.util.Assertions;

/**
 * A seeker that uses a table mapping percentages of the duration to positions in the data, with the
 * assumption that the source has uniformly distributed sync samples.
 *
 * <p>Entry i of the table holds the position reached after i percent of the duration, scaled so that
 * 256 stands for the end of the data. The table is used both for seeking and, by inverting the
 * mapping, for getting the time of a position.
 */
public final class TableSeeker implements Seeker {

    public final long dataOffset;
    public final int minOffset;
    public final long durationUs;
    public final long[] seekTable;
    public final long dataSize;
    public final long endPosition;

    /**
     * endPosition is -1 whenever dataSize is -1 (size unknown), and otherwise the absolute offset
     * just past the data.
     */
    public TableSeeker(long dataStartPosition, int minOffset, long durationUs, long dataSize, long[] seekTable) {
        this.dataOffset = dataStartPosition;
        this.minOffset = minOffset;
        this.durationUs = durationUs;
        this.seekTable = seekTable;
        this.dataSize = dataSize;
        this.endPosition = dataSize != -1 ? dataStartPosition + dataSize : -1;
    }

    @Override
    public final long getEndPosition() {
        return endPosition;
    }

    @Override
    public final boolean isSeekable() {
        return seekTable != null;
    }

    @Override
    public final long getDurationUs() {
        return durationUs;
    }

    @Override
    public final long getOffsetForTime(long timeUs) {
        final long pos = timeUs - dataOffset;
        if (!isSeekable() || pos <= minOffset) {
            return 0L;
        }
        long[] lookupTable = seekTable;
        Assertions.checkNotNull(lookupTable);
        // Scales the relative position to the table's 0..256 range so it can be compared with
        // table entries.
        double offsetPercent = (pos * 256.0) / ((double) dataSize);

        // The floor entry's index is the whole percent of duration at or before this position.
        int prevTableIndex = Util.binarySearchFloor(lookupTable, (long) offsetPercent, true);

        final long prevTimePercent = prevTableIndex * durationUs / 100;
        final long prevPercent = lookupTable[prevTableIndex];

        int nextTableIndex = prevTableIndex + 1;
        final long nextTimePercent = durationUs * nextTableIndex / 100;
        // Entry 99 has no successor, so the end of the data (256) is used as the upper bound.
        final long nextPercent =
                (prevTableIndex == 99) ? 256L : lookupTable[nextTableIndex];

        double denominator = nextPercent - prevPercent;
        // Linear interpolation between the two table points. Equal neighbouring entries give a
        // fraction of 0 rather than dividing by zero.
        return prevTimePercent + Math.round((prevPercent == nextPercent ? 0.0 : (offsetPercent - prevPercent) / denominator) * (nextTimePercent - prevTimePercent));
    }

    @Override
    public final SeekPoints getSeekPoints(long timeUs) {
        if (!isSeekable()) {
            // Without a table, every time maps to time 0 at the first byte past minOffset.
            SeekPoint startPoint = new SeekPoint(0, dataOffset + minOffset);
            return new SeekPoints(startPoint, startPoint);
        }

        // Clamping keeps percent within 0..100, so the table index below stays within 0..99.
        final long us = Util.constrainValue(timeUs, 0, durationUs);
        double percent = (100.0 * us) / durationUs;
        double offsetPercent = 0.0;
        if (percent > 0.0) {
            if (percent >= 100.0) {
                offsetPercent = 256.0;
            } else {
                final int prevTableIndex = (int) percent;
                long[] lookupTable = seekTable;
                Assertions.checkNotNull(lookupTable);
                double prevPercent = lookupTable[prevTableIndex];
                double nextPercent =
                        (prevTableIndex == 99) ? 256.0 : lookupTable[prevTableIndex + 1];
                // Example: 10 s duration, time 2.55 s gives 25.5%. With entries 60 and 70 at 25
                // and 26, this gives 65.
                offsetPercent = prevPercent + (nextPercent - prevPercent) * (percent - prevTableIndex);
            }
        }

        // Calculate the offset that would match the amount of wanted data.
        final double pos = (offsetPercent / 256.0) * dataSize;
        // Example continued: 65 / 256 of 25600 bytes is 6500. Clipping keeps the seek at or after
        // minOffset and before the last byte.
        final long posClipped = Util.constrainValue(Math.round(pos), minOffset, dataSize - 1);

        SeekPoint seekPoint = new SeekPoint(us, dataOffset + posClipped);
        return new SeekPoints(seekPoint, seekPoint);
    }

}
