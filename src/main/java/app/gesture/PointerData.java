package app.gesture;

import kotlin.jvm.internal.Intrinsics;
import app.data.HashUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Live state of one touch pointer while a gesture is being recorded; currentX/currentY and
 * pathPoints change as moves arrive, the start fields never do.
 */
public final class PointerData {
    public final List pathPoints;
    public int currentX;
    public int currentY;
    public final int pointerId;
    public final int startX;
    public final int startY;
    public final long startTime;

    public PointerData(int pointerId, int startX, int startY, long startTime, int currentX, int currentY) {
        // The path list is created empty here; callers add the first point themselves right after
        // construction.
        ArrayList pathPoints = new ArrayList();
        this.pointerId = pointerId;
        this.startX = startX;
        this.startY = startY;
        this.startTime = startTime;
        this.currentX = currentX;
        this.currentY = currentY;
        this.pathPoints = pathPoints;
    }

    /**
     * Equality includes the mutable current position and path, so an instance used as a map key or
     * set element must not change afterwards.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PointerData)) {
            return false;
        }
        PointerData that = (PointerData) other;
        if (this.pointerId != that.pointerId) {
            return false;
        }
        if (this.startX != that.startX) {
            return false;
        }
        if (this.startY != that.startY) {
            return false;
        }
        if (this.startTime != that.startTime) {
            return false;
        }
        if (this.currentX != that.currentX) {
            return false;
        }
        if (this.currentY != that.currentY) {
            return false;
        }
        return Intrinsics.areEqual(this.pathPoints, that.pathPoints);
    }

    /**
     * Must stay consistent with equals: the same seven fields, mixed in the same order with
     * multiplier 31.
     */
    @Override
    public final int hashCode() {
        int h = Integer.hashCode(this.pointerId);
        return this.pathPoints.hashCode() + HashUtil.combineHash(this.currentY, HashUtil.combineHash(this.currentX, (Long.hashCode(this.startTime) + HashUtil.combineHash(this.startY, HashUtil.combineHash(this.startX, h * 31, 31), 31)) * 31, 31), 31);
    }

    @Override
    public final String toString() {
        return "PointerData(pointerId=" + this.pointerId + ", startX=" + this.startX + ", startY=" + this.startY + ", startTime=" + this.startTime + ", currentX=" + this.currentX + ", currentY=" + this.currentY + ", pathPoints=" + this.pathPoints + ")";
    }
}
