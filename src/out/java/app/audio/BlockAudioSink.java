package app.audio;

import java.io.IOException;
import java.math.RoundingMode;

import androidx.media3.extractor.wav.WavFormat;
import androidx.media3.extractor.ExtractorOutput;
import androidx.media3.extractor.ExtractorInput;
import androidx.media3.extractor.TrackOutput;

import androidx.media3.common.Format;

import androidx.media3.common.ParserException;

import androidx.media3.common.util.Util;

/**
 * Writes raw PCM as samples of whole blocks (frames), timed from the number of frames already
 * written.
 */
public final class BlockAudioSink implements SampleSink {
   public final TrackOutput trackOutput;
   public final ExtractorOutput output;
   public final WavFormat audioFormat;
   public final int targetSampleSize;
   public final Format format;
   public int bufferedBytes;
   public long writtenBlocks;
   public long baseTimeUs;

   public BlockAudioSink(ExtractorOutput output, TrackOutput trackOutput, WavFormat audioFormat, String mimeType, int encoding) throws ParserException {
      this.output = output;
      this.trackOutput = trackOutput;
      this.audioFormat = audioFormat;
      // A block is one frame across all channels, e.g. 16-bit stereo gives 16 * 2 / 8 = 4 bytes.
      int expectedBlockSize = audioFormat.bitsPerSample * audioFormat.channelCount / 8;
      // Formats whose block size differs from the computed frame size are rejected, because timing
      // counts blocks as frames.
      if (audioFormat.blockSize != expectedBlockSize) {
         throw ParserException.createForMalformedContainer("Expected block size: " + expectedBlockSize + "; got: " + audioFormat.blockSize, (Throwable)null);
      } else {
         int bytesPerSecond = audioFormat.sampleRate * expectedBlockSize;
         int bitsPerSecond = bytesPerSecond * 8;
         // About a tenth of a second of audio per sample, but at least one block.
         this.targetSampleSize = Math.max(expectedBlockSize, bytesPerSecond / 10);
         Format.Builder formatBuilder = new Format.Builder();
         formatBuilder.sampleMimeType = mimeType;
         formatBuilder.averageBitrate = bitsPerSecond;
         formatBuilder.peakBitrate = bitsPerSecond;
         formatBuilder.maxInputSize = this.targetSampleSize;
         formatBuilder.channelCount = audioFormat.channelCount;
         formatBuilder.sampleRate = audioFormat.sampleRate;
         formatBuilder.pcmEncoding = encoding;
         this.format = new Format(formatBuilder);
      }
   }

   @Override
   public final boolean writeSamples(ExtractorInput input, long bytesRemaining) throws IOException {
      boolean done = true;

      // Reads until a full target sample is buffered or the input is used up; -1 from sampleData
      // ends the loop.
      while(bytesRemaining > 0L && this.bufferedBytes < this.targetSampleSize) {
         int toRead = (int)Math.min(this.targetSampleSize - this.bufferedBytes, bytesRemaining);
         int bytesRead = this.trackOutput.sampleData(input, toRead, true);
         if (bytesRead == -1) {
            bytesRemaining = 0L;
         } else {
            this.bufferedBytes += bytesRead;
            bytesRemaining -= bytesRead;
         }
      }

      int blockSize = this.audioFormat.blockSize;
      // Only whole blocks are emitted; a partial frame stays buffered as leftover for the next
      // call.
      int availableBlocks = this.bufferedBytes / blockSize;
      if (availableBlocks > 0) {
         // Timestamp is derived from frames written, rounded down, e.g. 4410 frames at 44100 Hz is
         // 100000 us after baseTimeUs.
         long time = this.baseTimeUs + Util.scaleLargeTimestamp(this.writtenBlocks, 1000000L, this.audioFormat.sampleRate, RoundingMode.FLOOR);
         int chunkSize = availableBlocks * blockSize;
         int leftover = this.bufferedBytes - chunkSize;
         // The leftover bytes are the offset, so the sample ends before the partial frame that is
         // still pending.
         this.trackOutput.sampleMetadata(time, 1, chunkSize, leftover, (byte[])null);
         this.writtenBlocks += (long)availableBlocks;
         this.bufferedBytes = leftover;
      }

      // Returns false while input remains, so the caller keeps calling.
      if (bytesRemaining > 0L) {
         done = false;
      }

      return done;
   }

   @Override
   public final void seekTo(int start, long end) {
      ConstantBitrateSeekMap seekMap = new ConstantBitrateSeekMap(this.audioFormat, 1, (long)start, end);
      this.output.seekMap(seekMap);
      this.trackOutput.format(this.format);
   }

   @Override
   public final void startAt(long startTimestamp) {
      this.baseTimeUs = startTimestamp;
      this.bufferedBytes = 0;
      this.writtenBlocks = 0L;
   }
}
