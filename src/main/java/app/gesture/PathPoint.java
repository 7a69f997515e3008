package app.gesture;

import app.data.HashUtil;

/**
 * One sampled position of a pointer, in screen pixels, with the time it was taken in milliseconds.
 */
public final class PathPoint {
    public final long timestamp;

    public final int x;

    public final int y;

    public PathPoint(int x, int y, long timestamp) {
        this.x = x;
        this.y = y;
        this.timestamp = timestamp;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PathPoint)) {
            return false;
        }
        PathPoint that = (PathPoint) other;
        if (this.x != that.x) {
            return false;
        }
        if (this.y != that.y) {
            return false;
        }
        return this.timestamp == that.timestamp;
    }

    /**
     * Hashes the same three fields that equals compares, so equal points always hash equal.
     */
    @Override
    public final int hashCode() {
        int h = Integer.hashCode(this.x);
        return Long.hashCode(this.timestamp) + HashUtil.combineHash(this.y, h * 31, 31);
    }

    @Override
    public final String toString() {
        return "PathPoint(x=" + this.x + ", y=" + this.y + ", timestamp=" + this.timestamp + ")";
    }
}
