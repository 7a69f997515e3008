package app.script;

import app.data.HashUtil;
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
    public ClickGroup(List targets, long delay, long defaultSwipeSpeed, long longClick, int delayIndex, int defaultSwipeSpeedIndex, int longClickIndex, int number) {
        Intrinsics.checkNotNullParameter(targets, "targets");
        this.targets = targets;
        this.delay = delay;
        this.defaultSwipeSpeed = defaultSwipeSpeed;
        this.longClick = longClick;
        this.delayIndex = delayIndex;
        this.defaultSwipeSpeedIndex = defaultSwipeSpeedIndex;
        this.longClickIndex = longClickIndex;
        this.number = number;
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
        int hash1 = this.targets.hashCode() * 31;
        int hash2 = (Long.hashCode(this.delay) + hash1) * 31;
        int hash3 = (Long.hashCode(this.defaultSwipeSpeed) + hash2) * 31;
        int hash4 = (Long.hashCode(this.longClick) + hash3) * 31;
        int hash5 = HashUtil.combineHash(this.delayIndex, hash4, 31);
        int hash6 = HashUtil.combineHash(this.defaultSwipeSpeedIndex, hash5, 31);
        return Integer.hashCode(this.number) + HashUtil.combineHash(this.longClickIndex, hash6, 31);
    }

    public final String toString() {
        return "ClickGroup(targets=" + this.targets + ", delay=" + this.delay + ", defaultSwipeSpeed=" + this.defaultSwipeSpeed + ", longClick=" + this.longClick + ", delayIndex=" + this.delayIndex + ", defaultSwipeSpeedIndex=" + this.defaultSwipeSpeedIndex + ", longClickIndex=" + this.longClickIndex + ", number=" + this.number + ")";
    }
}
