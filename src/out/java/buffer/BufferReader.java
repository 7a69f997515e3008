package buffer;

import java.nio.ByteBuffer;

import shared.SharedState;

public abstract class BufferReader {
    public ByteBuffer buffer;
    public int index;
    public int offset;
    public int size;

    public BufferReader() {
        // Constructing any reader creates the shared instance if none exists yet.
        if (SharedState.instance == null)
            SharedState.instance = new SharedState();
    }

    /**
     * Reads a short at {@code offset + i}, or returns 0 when {@code i} is not below {@code size}.
     */
    public final int readShort(int i) {
        if (i < this.size) {
            // The absolute getShort leaves the buffer's position unchanged.
            return this.buffer.getShort(offset + i);
        } else {
            return 0;
        }
    }
}
