package app.gesture;

import kotlin.jvm.internal.Intrinsics;
import app.data.HashUtil;

import java.util.List;

/**
 * Finished gesture from pointer down to pointer up, with its full sampled path; every field is
 * final.
 */
public final class RecordedGesture {
    public final long endTime;
    public final int endX;
    public final int endY;
    public final List pathPoints;
    public final int pointerId;
    public final long startTime;
    public final int startX;
    public final int startY;
    public final GestureType type;

    /**
     * The path list is stored as passed, not copied, so later changes to it by the caller show up
     * here.
     */
    public RecordedGesture(GestureType type, int startX, int startY, int endX, int endY, long startTime, long endTime, int pointerId, List pathPoints) {
        this.type = type;
        this.startX = startX;
        this.startY = startY;
        this.endX = endX;
        this.endY = endY;
        this.startTime = startTime;
        this.endTime = endTime;
        this.pointerId = pointerId;
        this.pathPoints = pathPoints;
    }

    /**
     * Two gestures are equal only if type, both endpoints, both times, pointer id and every path
     * point match.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RecordedGesture)) {
            return false;
        }
        RecordedGesture that = (RecordedGesture) other;
        if (this.type != that.type) {
            return false;
        }
        if (this.startX != that.startX) {
            return false;
        }
        if (this.startY != that.startY) {
            return false;
        }
        if (this.endX != that.endX) {
            return false;
        }
        if (this.endY != that.endY) {
            return false;
        }
        if (this.startTime != that.startTime) {
            return false;
        }
        if (this.endTime != that.endTime) {
            return false;
        }
        if (this.pointerId != that.pointerId) {
            return false;
        }
        return Intrinsics.areEqual(this.pathPoints, that.pathPoints);
    }

    /**
     * Folds type, coordinates, times, pointer id and path with multiplier 31, matching the fields
     * equals checks; reordering any step changes every hash.
     */
    @Override
    public final int hashCode() {
        int h = this.type.hashCode();
        int hash1 = HashUtil.combineHash(this.endY, HashUtil.combineHash(this.endX, HashUtil.combineHash(this.startY, HashUtil.combineHash(this.startX, h * 31, 31), 31), 31), 31);
        int hash2 = (Long.hashCode(this.startTime) + hash1) * 31;
        int hash3 = (Long.hashCode(this.endTime) + hash2) * 31;

        int hash4 = HashUtil.combineHash(this.pointerId, hash3, 31);

        return this.pathPoints.hashCode() + hash4;
    }

    @Override
    public final String toString() {
        return "RecordedGesture(type=" + this.type + ", startX=" + this.startX + ", startY=" + this.startY + ", endX=" + this.endX + ", endY=" + this.endY + ", startTime=" + this.startTime + ", endTime=" + this.endTime + ", pointerId=" + this.pointerId + ", pathPoints=" + this.pathPoints + ")";
    }
}
