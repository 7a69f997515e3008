package app.dispatch

import android.content.Context
import android.content.res.Resources
import screen.ScreenSize
import java.lang.ref.WeakReference
import app.clicker.overlay.RotationChange
import app.clicker.overlay.DisplayRotationTracker
import kotlinx.coroutines.Dispatchers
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
                val rotation = code
                val tracker = payload as DisplayRotationTracker
                val applicationContext = context?.applicationContext
                // Only the application context is cached, and weakly, so the static reference
                // never pins an Activity.
                if (applicationContext != null) {
                    ScreenSize.appContext = WeakReference(
                        applicationContext
                    )
                }
                // Fall back to the cached application context, then to the system metrics
                val metrics =
                    (context ?: (ScreenSize.appContext?.get() as Context?))?.resources?.displayMetrics
                        ?: Resources.getSystem().displayMetrics
                ScreenSize.width = metrics.widthPixels
                ScreenSize.height = metrics.heightPixels

                // The new screen size and rotation code are kept in the tracker.
                tracker.screenWidth = ScreenSize.width
                tracker.screenHeight = ScreenSize.height
                tracker.lastRotation = rotation

                val controller = tracker.host.controller
                val job = controller.rotationJob
                // Any earlier rotation change is cancelled before starting a new one, so only one
                // rotation change runs per controller.
                if (job != null) {
                    job.cancel(null)
                }
                controller.rotationJob =
                    CoroutineScope(Dispatchers.Main).launch(
                        block = RotationChange(controller, rotation, null) as suspend CoroutineScope.() -> Unit
                    )
            }
        }
    }
}
