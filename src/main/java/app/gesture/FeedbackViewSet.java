package app.gesture;

import kotlin.jvm.internal.Intrinsics;
import android.view.WindowManager;

import com.prilanix.autoclicker.ui.custom_views.TrailView;

import com.prilanix.autoclicker.ui.custom_views.CustomCircleView;

/**
 * Immutable set of feedback views. Only the circle and its params are required; the short
 * constructor leaves the second circle and the trail as null.
 */
public final class FeedbackViewSet {
    public final WindowManager.LayoutParams arrowParams;
    public final TrailView arrowView;
    public final CustomCircleView circleView;
    public final WindowManager.LayoutParams circleParams2;
    public final CustomCircleView circleView2;
    public final WindowManager.LayoutParams circleParams;

    public FeedbackViewSet(CustomCircleView circleView, WindowManager.LayoutParams circleParams) {
        this(circleView, circleParams, null, null, null, null);
    }

    /**
     * The required circle and params are checked for null up front; the others may be null.
     */
    public FeedbackViewSet(CustomCircleView circleView, WindowManager.LayoutParams circleParams, CustomCircleView circleView2, WindowManager.LayoutParams circleParams2, TrailView arrowView, WindowManager.LayoutParams arrowParams) {
        Intrinsics.checkNotNullParameter(circleView, "circleView");
        Intrinsics.checkNotNullParameter(circleParams, "circleParams");
        this.circleView = circleView;
        this.circleParams = circleParams;
        this.circleView2 = circleView2;
        this.circleParams2 = circleParams2;
        this.arrowView = arrowView;
        this.arrowParams = arrowParams;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FeedbackViewSet)) {
            return false;
        }
        FeedbackViewSet that = (FeedbackViewSet) other;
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
     * Same 31-based scheme as equals' field order; each absent optional field adds 0.
     */
    @Override
    public final int hashCode() {
        int h = this.circleView.hashCode();
        int circle2Hash = 0;
        int hash1 = (h * 31) + this.circleParams.hashCode();

        CustomCircleView circleView2 = this.circleView2;
        if (circleView2 != null) {
            circle2Hash = circleView2.hashCode();
        }

        int hash2 = (hash1 * 31) + circle2Hash;

        int params2Hash = 0;
        WindowManager.LayoutParams params2 = this.circleParams2;

        if (params2 != null) {
            params2Hash = params2.hashCode();
        }

        int hash3 = (hash2 * 31) + params2Hash;

        int trailHash = 0;
        TrailView trail = this.arrowView;

        if (trail != null) {
            trailHash = trail.hashCode();
        }

        int hash4 = ((hash3 * 31) + trailHash) * 31;
        WindowManager.LayoutParams trailParams = this.arrowParams;
        int trailParamsHash = 0;

        if (trailParams != null) {
            trailParamsHash = trailParams.hashCode();
        }

        return hash4 + trailParamsHash;
    }

    @Override
    public final String toString() {
        return "FeedbackViewSet(circleView=" + this.circleView + ", circleParams=" + this.circleParams + ", circleView2=" + this.circleView2 + ", circleParams2=" + this.circleParams2 + ", arrowView=" + this.arrowView + ", arrowParams=" + this.arrowParams + ")";
    }
}
