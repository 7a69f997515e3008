package app.script;

import android.view.View;
import android.view.WindowManager;

import com.prilanix.autoclicker.ui.custom_views.CustomCircleView;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import app.data.HashUtil;
import com.prilanix.autoclicker.ui.custom_views.TrailView;

import java.util.ArrayList;
import java.util.List;

import prefs.AppPrefs;
import util.DimensionUtils;

/**
 * One on-screen target with a start view and an optional second view, a trail view between them,
 * and separate portrait (x, y, x2, y2) and landscape (xl, yl, xl2, yl2) coordinates plus path
 * lists.
 */
public final class ClickTarget {
    public final View touchTargetView;
    public final WindowManager.LayoutParams touchTargetViewParams;
    public final View touchTargetView2;
    public final WindowManager.LayoutParams touchTargetViewParams2;
    public final TrailView trailView;
    public int x;
    public int y;
    public int x2;
    public int y2;
    public int xl;
    public int yl;
    public int xl2;
    public int yl2;
    public List pathPoints;
    public List pathPointsLandscape;

    /**
     * Both path lists are required non-null; views, layout params and the trail view may be null
     * and every method checks them.
     */
    public ClickTarget(View view, WindowManager.LayoutParams layoutParams, View view2, WindowManager.LayoutParams layoutParams2, TrailView trailView, int x, int y, int x2, int y2, int xl, int yl, int xl2, int yl2, List pathPoints, List pathPointsLandscape) {
        Intrinsics.checkNotNullParameter(pathPoints, "pathPoints");
        Intrinsics.checkNotNullParameter(pathPointsLandscape, "pathPointsLandscape");
        this.touchTargetView = view;
        this.touchTargetViewParams = layoutParams;
        this.touchTargetView2 = view2;
        this.touchTargetViewParams2 = layoutParams2;
        this.trailView = trailView;
        this.x = x;
        this.y = y;
        this.x2 = x2;
        this.y2 = y2;
        this.xl = xl;
        this.yl = yl;
        this.xl2 = xl2;
        this.yl2 = yl2;
        this.pathPoints = pathPoints;
        this.pathPointsLandscape = pathPointsLandscape;
    }

    // Each set bit of the mask replaces the matching argument with its default value.
    public ClickTarget(CustomCircleView customCircleView, WindowManager.LayoutParams layoutParams, CustomCircleView customCircleView2, WindowManager.LayoutParams layoutParams2, TrailView trailView, int x, int y, int x2, int y2, int xl, int yl, int xl2, int yl2, List pathPoints, List pathPointsLandscape, int defaults) {
        this((defaults & 1) != 0 ? null : customCircleView, (defaults & 2) != 0 ? null : layoutParams, (defaults & 4) != 0 ? null : customCircleView2, (defaults & 8) != 0 ? null : layoutParams2, (defaults & 16) != 0 ? null : trailView, (defaults & 32) != 0 ? 0 : x, (defaults & 64) != 0 ? 0 : y, (defaults & 128) != 0 ? 0 : x2, (defaults & 256) != 0 ? 0 : y2, (defaults & 512) != 0 ? 0 : xl, (defaults & 1024) != 0 ? 0 : yl, (defaults & 2048) != 0 ? 0 : xl2, (defaults & 4096) != 0 ? 0 : yl2, (defaults & 8192) != 0 ? CollectionsKt.emptyList() : pathPoints, (defaults & 16384) != 0 ? CollectionsKt.emptyList() : pathPointsLandscape);
    }

    /** Where a swipe ends: the second point's window, or null for a tap. */
    public final WindowManager.LayoutParams getSwipeEnd() {
        return this.touchTargetViewParams2;
    }

    /**
     * Odd orientation values select the landscape path list, even ones the portrait list.
     */
    public final boolean hasPathPoints(int orientation) {
        return orientation % 2 == 1 ? !this.pathPointsLandscape.isEmpty() : !this.pathPoints.isEmpty();
    }

    /**
     * Sets the trail ends to the centres of the two views, found by adding the circle radius to
     * each view's top-left offset, and clamps them inside the trail view. For example, with radius
     * 20, x 5 and width 300, startX is 25 unless that falls below the minimum offset. A missing
     * params object counts as offset 0.
     */
    public final void updatePointerBounds() {
        if (!this.pathPoints.isEmpty()) {
            TrailView trailView = this.trailView;
            if (trailView != null) {
                trailView.setPathPoints(this.pathPoints);
            }
        }
        TrailView trailView = this.trailView;
        if (trailView != null) {
            WindowManager.LayoutParams layoutParams = this.touchTargetViewParams;
            // Uses the portrait path list only; the landscape list is not pushed here.
            float startX = DimensionUtils.circleRadius(AppPrefs.getContext()) + ((float) (layoutParams != null ? layoutParams.x : 0));
            WindowManager.LayoutParams layoutParams2 = this.touchTargetViewParams;
            float startY = DimensionUtils.circleRadius(AppPrefs.getContext()) + ((float) (layoutParams2 != null ? layoutParams2.y : 0));
            WindowManager.LayoutParams layoutParams3 = this.touchTargetViewParams2;
            float endX = DimensionUtils.circleRadius(AppPrefs.getContext()) + ((float) (layoutParams3 != null ? layoutParams3.x : 0));
            WindowManager.LayoutParams layoutParams4 = this.touchTargetViewParams2;
            float endY = DimensionUtils.circleRadius(AppPrefs.getContext()) + ((float) (layoutParams4 != null ? layoutParams4.y : 0));
            trailView.startX = Math.max(Math.min(startX, ((float) trailView.getWidth()) - DimensionUtils.circleRadius(AppPrefs.getContext())), DimensionUtils.minOffset(AppPrefs.getContext()));
            trailView.startY = Math.max(Math.min(startY, ((float) trailView.getHeight()) - DimensionUtils.circleRadius(AppPrefs.getContext())), DimensionUtils.minOffset(AppPrefs.getContext()));
            trailView.endX = Math.max(Math.min(endX, ((float) trailView.getWidth()) - DimensionUtils.circleRadius(AppPrefs.getContext())), DimensionUtils.minOffset(AppPrefs.getContext()));
            trailView.endY = Math.max(Math.min(endY, ((float) trailView.getHeight()) - DimensionUtils.circleRadius(AppPrefs.getContext())), DimensionUtils.minOffset(AppPrefs.getContext()));
            trailView.refresh();
        }
    }

    /**
     * Builds a new shifted list instead of changing the points in place, because SwipePathPoint is
     * immutable. An empty list is left as the same instance. Only the list for the given
     * orientation moves.
     */
    public final void offsetPathPoints(int dx, int dy, int orientation) {
        if (orientation % 2 == 1) {
            if (this.pathPointsLandscape.isEmpty()) {
                return;
            }
            List list = this.pathPointsLandscape;
            ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
            for (SwipePathPoint swipePathPoint : (Iterable<SwipePathPoint>) list) {
                arrayList.add(new SwipePathPoint(swipePathPoint.x + dx, swipePathPoint.y + dy));
            }
            this.pathPointsLandscape = arrayList;
            return;
        }
        if (this.pathPoints.isEmpty()) {
            return;
        }
        List list2 = this.pathPoints;
        ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(list2, 10));
        for (SwipePathPoint swipePathPoint2 : (Iterable<SwipePathPoint>) list2) {
            arrayList2.add(new SwipePathPoint(swipePathPoint2.x + dx, swipePathPoint2.y + dy));
        }
        this.pathPoints = arrayList2;
    }

    /**
     * Same centre calculation as updatePointerBounds but without clamping to the trail view size,
     * so the points can lie off its edges.
     */
    public final void updatePointerRect() {
        if (!this.pathPoints.isEmpty()) {
            TrailView trailView = this.trailView;
            if (trailView != null) {
                trailView.setPathPoints(this.pathPoints);
            }
        }
        TrailView trailView = this.trailView;
        if (trailView != null) {
            WindowManager.LayoutParams layoutParams = this.touchTargetViewParams;
            float startX = DimensionUtils.circleRadius(AppPrefs.getContext()) + ((float) (layoutParams != null ? layoutParams.x : 0));
            float startY = DimensionUtils.circleRadius(AppPrefs.getContext()) + ((float) (layoutParams != null ? layoutParams.y : 0));
            WindowManager.LayoutParams layoutParams2 = this.touchTargetViewParams2;
            float endX = DimensionUtils.circleRadius(AppPrefs.getContext()) + ((float) (layoutParams2 != null ? layoutParams2.x : 0));
            float endY = DimensionUtils.circleRadius(AppPrefs.getContext()) + (layoutParams2 != null ? layoutParams2.y : 0);
            trailView.setPoints(startX, startY, endX, endY);
        }
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ClickTarget)) {
            return false;
        }
        ClickTarget clickTarget = (ClickTarget) obj;
        if (!Intrinsics.areEqual(this.touchTargetView, clickTarget.touchTargetView) || !Intrinsics.areEqual(this.touchTargetViewParams, clickTarget.touchTargetViewParams) || !Intrinsics.areEqual(this.touchTargetView2, clickTarget.touchTargetView2) || !Intrinsics.areEqual(this.touchTargetViewParams2, clickTarget.touchTargetViewParams2) || !Intrinsics.areEqual(this.trailView, clickTarget.trailView)) {
            return false;
        }
        if (this.x != clickTarget.x) {
            return false;
        }
        if (this.y != clickTarget.y) {
            return false;
        }
        if (this.x2 != clickTarget.x2) {
            return false;
        }
        if (this.y2 != clickTarget.y2) {
            return false;
        }
        if (this.xl != clickTarget.xl) {
            return false;
        }
        if (this.yl != clickTarget.yl) {
            return false;
        }
        if (this.xl2 != clickTarget.xl2) {
            return false;
        }
        if (this.yl2 != clickTarget.yl2) {
            return false;
        }
        return Intrinsics.areEqual(this.pathPoints, clickTarget.pathPoints) && Intrinsics.areEqual(this.pathPointsLandscape, clickTarget.pathPointsLandscape);
    }

    /**
     * Null references hash to 0; the integer coordinates and both path lists are folded in
     * declaration order.
     */
    public final int hashCode() {
        View view = this.touchTargetView;
        int hash1 = (view == null ? 0 : view.hashCode()) * 31;
        WindowManager.LayoutParams layoutParams = this.touchTargetViewParams;
        int hash2 = (hash1 + (layoutParams == null ? 0 : layoutParams.hashCode())) * 31;
        View view2 = this.touchTargetView2;
        int hash3 = (hash2 + (view2 == null ? 0 : view2.hashCode())) * 31;
        WindowManager.LayoutParams layoutParams2 = this.touchTargetViewParams2;
        int hash4 = (hash3 + (layoutParams2 == null ? 0 : layoutParams2.hashCode())) * 31;
        TrailView trailView = this.trailView;
        return this.pathPointsLandscape.hashCode() + ((this.pathPoints.hashCode() + HashUtil.combineHash(this.yl2, HashUtil.combineHash(this.xl2, HashUtil.combineHash(this.yl, HashUtil.combineHash(this.xl, HashUtil.combineHash(this.y2, HashUtil.combineHash(this.x2, HashUtil.combineHash(this.y, HashUtil.combineHash(this.x, (hash4 + (trailView != null ? trailView.hashCode() : 0)) * 31, 31), 31), 31), 31), 31), 31), 31), 31)) * 31);
    }

    public final String toString() {
        return "ClickTarget(mTouchTargetView=" + this.touchTargetView + ", touchTargetViewParams=" + this.touchTargetViewParams + ", mTouchTargetView2=" + this.touchTargetView2 + ", touchTargetViewParams2=" + this.touchTargetViewParams2 + ", mPointerView=" + this.trailView + ", x=" + this.x + ", y=" + this.y + ", x2=" + this.x2 + ", y2=" + this.y2 + ", xl=" + this.xl + ", yl=" + this.yl + ", xl2=" + this.xl2 + ", yl2=" + this.yl2 + ", pathPoints=" + this.pathPoints + ", pathPointsLandscape=" + this.pathPointsLandscape + ")";
    }
}
