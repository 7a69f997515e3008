package app.clicker.overlay

import android.accessibilityservice.GestureDescription
import android.graphics.Path
import app.script.ClickGroup
import app.script.SwipePathPoint
import app.util.computeDelay
import com.prilanix.autoclicker.services.AutoClickerAccessibilityService
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import prefs.AppPrefs
import util.DimensionUtils

/**
 * Sends one gesture for a swipe group: each target (up to five) swipes along its recorded path for
 * the rotation (odd = landscape), or else from the centre of its first point to that of its second,
 * over the group's swipe duration; suspends until the gesture ends. Returns at once without a
 * service or when the service refuses the gesture.
 */
suspend fun OverlayController.dispatchGestures(group: ClickGroup, actionController: OverlayController, rotation: Int) {
    val service = AutoClickerAccessibilityService.getInstance() ?: return
    val duration = computeDelay(group.defaultSwipeSpeed, group.defaultSwipeSpeedIndex).coerceIn(1L, 60000L)
    val offset = DimensionUtils.dpToPx(AppPrefs.getSize()).toFloat()
    val builder = GestureDescription.Builder()
    group.targets.take(5).forEach { target ->
        val points = if (rotation % 2 == 1) target.pathPointsLandscape else target.pathPoints
        val path = Path()
        if (points.isNotEmpty()) {
            points.forEachIndexed { i, point ->
                point as SwipePathPoint
                if (i == 0) path.moveTo(point.x.toFloat(), point.y.toFloat()) else path.lineTo(point.x.toFloat(), point.y.toFloat())
            }
        } else {
            val start = target.touchTargetViewParams
            val end = target.swipeEnd
            // As for taps, a point is kept on the screen (a gesture may not go below 0).
            path.moveTo(((start?.x ?: 0) + offset).coerceAtLeast(0f), ((start?.y ?: 0) + offset).coerceAtLeast(0f))
            path.lineTo(((end?.x ?: 0) + offset).coerceAtLeast(0f), ((end?.y ?: 0) + offset).coerceAtLeast(0f))
        }
        builder.addStroke(GestureDescription.StrokeDescription(path, 0, duration))
    }
    // A refused gesture gets no callback, so the call resumes at once.
    suspendCoroutine<Unit> { continuation ->
        if (!service.dispatchGesture(builder.build(), GestureResultCallback(0, continuation), null)) continuation.resume(Unit)
    }
}
