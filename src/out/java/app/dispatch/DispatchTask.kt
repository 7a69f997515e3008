package app.dispatch

import androidx.media3.exoplayer.analytics.AnalyticsCollector
import android.content.Context
import android.content.Intent
import android.content.IntentSender
import android.content.res.Resources
import android.util.Pair
import android.widget.Toast
import androidx.activity.result.ActivityResultRegistry
import androidx.activity.result.contract.ActivityResultContract
import androidx.media3.common.util.ListenerSet
import androidx.media3.exoplayer.drm.DrmSessionEventListener
import com.google.android.gms.internal.measurement.u4_2
import androidx.media3.exoplayer.source.MediaSource
import ha.ScreenMetrics
import java.lang.ref.WeakReference
import java.util.concurrent.CopyOnWriteArraySet
import nb.RuntimeHelpers
import app.clicker.overlay.RotationChange
import app.clicker.overlay.DisplayRotationTracker
import wc.DispatcherHolder
import xa.ActionBarHolderJob
import z1.PlaylistSources
import z3.DeliveryHost
import z3.DeliveryReceiver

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
            0 -> {
                val registry = target as ActivityResultRegistry
                val result = payload as ActivityResultContract.SynchronousResult<*>
                val resultValue = result.value
                // An unknown request code has no key, and the result is silently dropped.
                val requestKey = registry.requestCodeToKey[code] as String?
                if (requestKey != null) {
                    val callbackAndContract = registry.keyToCallback[requestKey]
                    val callback = callbackAndContract?.callback
                    if (callback != null) {
                        // The callback fires only if the key was still marked launched; remove
                        // clears that mark, so a second result for the same key is dropped.
                        val wasLaunched = registry.launchedKeys.remove(requestKey)
                        if (wasLaunched == true) {
                            callback.onActivityResult(resultValue)
                        }
                    } else {
                        // With no callback registered, the result is parked under the key so a
                        // later registration can receive it.
                        registry.pendingResults.remove(requestKey)
                        registry.parsedPendingResults.put(requestKey, resultValue)
                    }
                }
            }

            1 -> {
                val registry = target as ActivityResultRegistry
                val exception = payload as IntentSender.SendIntentException
                val intent = Intent()
                    .setAction("androidx.activity.result.contract.action.INTENT_SENDER_REQUEST")
                    .putExtra(
                        "androidx.activity.result.contract.extra.SEND_INTENT_EXCEPTION",
                        exception
                    )
                // A failed IntentSender launch is reported as result code 0 carrying the exception
                // in an extra, instead of throwing to the caller.
                registry.dispatchResult(code, 0, intent)
            }

            2 -> {
                val listenerSnapshot = target as CopyOnWriteArraySet<ListenerSet.ListenerHolder<*>>
                val event = payload as ListenerSet.Event<Any?>
                val iterator = listenerSnapshot.iterator()
                while (iterator.hasNext()) {
                    val holder = iterator.next()
                    // Released entries are skipped, but the set stays unchanged; the copy-on-write
                    // iterator tolerates concurrent removal.
                    if (!holder.released) {
                        val eventFlag = code
                        // A code of -1 means no flag is recorded for this event.
                        if (eventFlag != -1) {
                            holder.flags.add(eventFlag)
                        }
                        holder.needsIterationFinished = true
                        event.invoke(
                            holder.listener
                        )
                    }
                }
            }

            3 -> {
                val window = target as u4_2
                val pair = payload as Pair<*, *>
                ((window.L as PlaylistSources).eventListener as AnalyticsCollector).onDrmSessionAcquired(
                    pair.first as Int,
                    pair.second as MediaSource.MediaPeriodId?,
                    code
                )
            }

            4 -> {
                val dispatcher = target as DrmSessionEventListener.EventDispatcher
                val listener = payload as DrmSessionEventListener
                listener.onDrmSessionAcquired(
                    dispatcher.windowIndex,
                    dispatcher.mediaPeriodId,
                    code
                )
            }

            5 -> (target as DeliveryHost).receiver.deliver(code, payload)
            6 -> (target as DeliveryReceiver).deliver(code, payload)
            7 -> Toast.makeText(target as Context, payload as String?, code).show()
        }
    }
}
