package app.dispatch

import android.content.Context
import android.content.res.Resources
import screen.ScreenSize as ScreenMetrics
import java.lang.ref.WeakReference
import app.clicker.overlay.DelayedStart
import app.clicker.overlay.DisplayRotationTracker
import jobs.DispatcherHolder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * One Runnable multiplexes several posted callbacks; type picks the branch and fixes how target,
 * payload and code are cast, so a mismatched type fails with ClassCastException at run time.
 */
class DispatchTask : Runnable {
    val target: Any?
    val code: Int
    val payload: Any?
    val type: Int

    constructor(target: Any?, code: Int, payload: Any?, type: Int) {
        this.target = target
        this.code = code
        this.payload = payload
        this.type = type
    }

    /**
     * Same fields with code and payload swapped in the argument list; both constructors build an
     * identical task.
     */
    constructor(target: Any?, payload: Any?, code: Int, type: Int) : this(
        target,
        code,
        payload,
        type
    )

    override fun run() {
        when (this.type) {
            else -> {
                val context = target as Context?
                val alpha = code
                val tracker = payload as DisplayRotationTracker
                val number = alpha as Number
                val applicationContext = context?.applicationContext
                // Only the application context is cached, and weakly, so the static reference
                // never pins an Activity.
                if (applicationContext != null) {
                    ScreenMetrics.appContext = WeakReference(
                        applicationContext
                    )
                }
                // Fall back to the cached application context, then to the system metrics
                val metrics =
                    (context ?: (ScreenMetrics.appContext?.get() as Context?))?.resources?.displayMetrics
                        ?: Resources.getSystem().displayMetrics
                ScreenMetrics.width = metrics.widthPixels
                ScreenMetrics.height = metrics.heightPixels

                number.toInt()

                // Width and height land in the saved and pending rotation fields, and the rotation
                // code in lastRotation.
                tracker.savedRotation = ScreenMetrics.width
                tracker.pendingRotation = ScreenMetrics.height
                tracker.lastRotation = alpha

                val controller = tracker.host.controller
                val job = controller.delayedStartJob
                // Any earlier collect job is cancelled before starting a new one, so only one
                // delayed start runs per controller.
                if (job != null) {
                    job.cancel(null)
                }
                controller.delayedStartJob =
                    CoroutineScope(DispatcherHolder.dispatcher).launch(
                        block = DelayedStart(controller, alpha, null) as suspend CoroutineScope.() -> Unit
                    )
            }
        }
    }
}
