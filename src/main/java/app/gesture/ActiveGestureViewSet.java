package app.gesture;

import kotlin.jvm.internal.Intrinsics;
import android.view.WindowManager;

import com.prilanix.autoclicker.ui.custom_views.TrailView;

import com.prilanix.autoclicker.ui.custom_views.CustomCircleView;
import app.data.HashUtil;

/**
 * Overlay views shown for one active pointer. The first circle is always present; the second
 * circle and the trail start as null and are filled in later, which is why those fields are
 * mutable.
 */
public final class ActiveGestureViewSet {
    public WindowManager.LayoutParams arrowParams;
    public TrailView arrowView;
    public final CustomCircleView circleView;
    public WindowManager.LayoutParams circleParams2;
    public CustomCircleView circleView2;
    public final WindowManager.LayoutParams circleParams;

    public final int pointerId;
    public final int startX;
    public final int startY;

    public ActiveGestureViewSet(int pointerId, int startX, int startY, CustomCircleView circleView, WindowManager.LayoutParams circleParams) {
        this.pointerId = pointerId;
        this.startX = startX;
        this.startY = startY;
        this.circleView = circleView;
        this.circleParams = circleParams;
        this.circleView2 = null;
        this.circleParams2 = null;
        this.arrowView = null;
        this.arrowParams = null;
    }

    /**
     * Views and layout params are compared through the helper, so null fields in both sets count
     * as equal.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ActiveGestureViewSet)) {
            return false;
        }
        ActiveGestureViewSet that = (ActiveGestureViewSet) other;
        if (this.pointerId != that.pointerId) {
            return false;
        }
        if (this.startX != that.startX) {
            return false;
        }
        if (this.startY != that.startY) {
            return false;
        }
        if (!Intrinsics.areEqual(this.circleView, that.circleView)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.circleParams, that.circleParams)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.circleView2, that.circleView2)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.circleParams2, that.circleParams2)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.arrowView, that.arrowView)) {
            return false;
        }
        return Intrinsics.areEqual(this.arrowParams, that.arrowParams);
    }

    /**
     * Null optional views contribute 0, keeping the hash defined before the second circle or trail
     * exist. Changing an optional field after the set is stored in a hashed collection breaks
     * lookup.
     */
    @Override
    public final int hashCode() {
        int h = Integer.hashCode(this.pointerId);
        int hash1 = (HashUtil.combineHash(this.startY, HashUtil.combineHash(this.startX, h * 31, 31), 31) + this.circleView.hashCode()) * 31;
        int hash2 = (this.circleParams.hashCode() + hash1) * 31;

        int circle2Hash = 0;

        CustomCircleView circleView2 = this.circleView2;
        if (circleView2 != null) {
            circle2Hash = circleView2.hashCode();
        }

        int hash3 = (hash2 + circle2Hash) * 31;

        int params2Hash = 0;
        WindowManager.LayoutParams params2 = this.circleParams2;

        if (params2 != null) {
            params2Hash = params2.hashCode();
        }

        int hash4 = (hash3 + params2Hash) * 31;

        int trailHash = 0;
        TrailView trail = this.arrowView;

        if (trail != null) {
            trailHash = trail.hashCode();
        }

        int hash5 = (hash4 + trailHash) * 31;
        WindowManager.LayoutParams trailParams = this.arrowParams;
        int trailParamsHash = 0;

        if (trailParams != null) {
            trailParamsHash = trailParams.hashCode();
        }

        return hash5 + trailParamsHash;
    }

    @Override
    public final String toString() {
        return "ActiveGestureViewSet(pointerId=" + this.pointerId + ", startX=" + this.startX + ", startY=" + this.startY + ", circleView=" + this.circleView + ", circleParams=" + this.circleParams + ", circleView2=" + this.circleView2 + ", circleParams2=" + this.circleParams2 + ", arrowView=" + this.arrowView + ", arrowParams=" + this.arrowParams + ")";
    }
}
