package app.audio;

import java.math.RoundingMode;

import androidx.media3.extractor.wav.WavFormat;
import androidx.media3.extractor.SeekMap;
import androidx.media3.extractor.SeekPoint;
import androidx.media3.extractor.SeekMap.SeekPoints;

import androidx.media3.common.util.Util;

/**
 * Seek map for data of fixed-size blocks, where each byte position maps directly to a time.
 */
public final class ConstantBitrateSeekMap implements SeekMap {
   public final long startPosition;
   public final WavFormat format;
   public final long blockCount;
   public final int framesPerBlock;
   public final long durationUs;

   public ConstantBitrateSeekMap(WavFormat format, int framesPerBlock, long start, long end) {
      this.format = format;
      this.framesPerBlock = framesPerBlock;
      this.startPosition = start;
      long byteRange = end - start;
      // A trailing partial block is dropped from the count.
      long blocks = byteRange / (long)format.blockSize;
      this.blockCount = blocks;
      this.durationUs = this.blockIndexToTimeUs(blocks);
   }

   @Override
   public final SeekPoints getSeekPoints(long timeUs) {
      long sampleRate = this.format.sampleRate;
      // Converts time to a block index, e.g. 1 s at 44100 Hz with one frame per block gives block
      // 44100.
      long targetFrame = sampleRate * timeUs / ((long)this.framesPerBlock * 1000000L);
      // Clamps to the last block so seeks past the end still land on real data.
      long safeTarget = Util.constrainValue(targetFrame, 0L, this.blockCount - 1L);
      long position = this.startPosition + safeTarget * (long)this.format.blockSize;
      long seekTime = this.blockIndexToTimeUs(safeTarget);
      SeekPoint pt0 = new SeekPoint(seekTime, position);
      // When the block's start time already matches or passes the target, or there is no later
      // block, one point is returned; otherwise the next block brackets the target.
      if (seekTime >= timeUs || safeTarget == this.blockCount - 1L) {
         return new SeekPoints(pt0, pt0);
      } else {
         long nextTarget = safeTarget + 1L;
         long nextPosition = this.startPosition + nextTarget * (long)this.format.blockSize;
         long nextTime = this.blockIndexToTimeUs(nextTarget);
         SeekPoint pt1 = new SeekPoint(nextTime, nextPosition);
         return new SeekPoints(pt0, pt1);
      }
   }

   @Override
   public final boolean isSeekable() {
      return true;
   }

   @Override
   public final long getDurationUs() {
      return this.durationUs;
   }

   /**
    * Floor rounding keeps each block's time at or before its true start.
    */
   public final long blockIndexToTimeUs(long blockIndex) {
      long frames = blockIndex * (long)this.framesPerBlock;
      long sampleRate = this.format.sampleRate;
      long timeUs = Util.scaleLargeTimestamp(frames, 1000000L, sampleRate, RoundingMode.FLOOR);
      return timeUs;
   }
}
