package app.script;

import app.data.ClientInstances;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

/**
 * Plain data holder for one group of click targets; equality and hashing cover every field, so
 * mutating a field while the group sits in a hash-based collection breaks lookups.
 */
public final class ClickGroup {
    public final List<ClickTarget> targets;
    public long delay;
    public long defaultSwipeSpeed;
    public long longClick;
    public int delayIndex;
    public int defaultSwipeSpeedIndex;
    public int longClickIndex;
    public int number;

    /**
     * The target list is required non-null; it is kept by reference, so later changes to the
     * caller's list show up here.
     */
    public ClickGroup(List list, long j, long j2, long j3, int i, int i2, int i3, int i4) {
        Intrinsics.checkNotNullParameter(list, "targets");
        this.targets = list;
        this.delay = j;
        this.defaultSwipeSpeed = j2;
        this.longClick = j3;
        this.delayIndex = i;
        this.defaultSwipeSpeedIndex = i2;
        this.longClickIndex = i3;
        this.number = i4;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ClickGroup)) {
            return false;
        }
        ClickGroup clickGroup = (ClickGroup) obj;
        // Targets compare by list equality, so two groups are equal only when their targets match
        // element by element in the same order.
        if (!Intrinsics.areEqual(this.targets, clickGroup.targets)) {
            return false;
        }
        if (this.delay != clickGroup.delay) {
            return false;
        }
        if (this.defaultSwipeSpeed != clickGroup.defaultSwipeSpeed) {
            return false;
        }
        if (this.longClick != clickGroup.longClick) {
            return false;
        }
        if (this.delayIndex != clickGroup.delayIndex) {
            return false;
        }
        if (this.defaultSwipeSpeedIndex != clickGroup.defaultSwipeSpeedIndex) {
            return false;
        }
        if (this.longClickIndex != clickGroup.longClickIndex) {
            return false;
        }
        return this.number == clickGroup.number;
    }

    public final int hashCode() {
        // Standard 31-multiplier fold over all fields in declaration order; number is added last
        // without a further multiply.
        int hashCode = this.targets.hashCode() * 31;
        int iHashCode = (Long.hashCode(this.delay) + hashCode) * 31;
        int iHashCode2 = (Long.hashCode(this.defaultSwipeSpeed) + iHashCode) * 31;
        int iHashCode3 = (Long.hashCode(this.longClick) + iHashCode2) * 31;
        int iW = ClientInstances.combineHash(this.delayIndex, iHashCode3, 31);
        int iW2 = ClientInstances.combineHash(this.defaultSwipeSpeedIndex, iW, 31);
        return Integer.hashCode(this.number) + ClientInstances.combineHash(this.longClickIndex, iW2, 31);
    }

    public final String toString() {
        return "ClickGroup(targets=" + this.targets + ", delay=" + this.delay + ", defaultSwipeSpeed=" + this.defaultSwipeSpeed + ", longClick=" + this.longClick + ", delayIndex=" + this.delayIndex + ", defaultSwipeSpeedIndex=" + this.defaultSwipeSpeedIndex + ", longClickIndex=" + this.longClickIndex + ", number=" + this.number + ")";
    }
}
