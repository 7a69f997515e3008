package app.dispatch

import a2.PlaybackAnalytics
import android.content.Context
import android.content.Intent
import android.content.IntentSender
import android.content.res.Resources
import android.util.Pair
import android.widget.Toast
import c2.DrmEventDispatcher
import c2.DrmEventListener
import com.google.android.gms.internal.measurement.u4_2
import f2.MediaPeriodKey
import f5.DialogHost
import ha.ScreenMetrics
import java.lang.ref.WeakReference
import java.util.concurrent.CopyOnWriteArraySet
import nb.RuntimeHelpers
import app.clicker.overlay.DelayedStart
import app.clicker.overlay.DisplayRotationTracker
import t1.ListenerEntry
import t1.ListenerEvent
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
                val registry = target as ComponentResultRegistry
                val result = payload as DialogHost
                val resultKey = result.value
                // An unknown request code has no key, and the result is silently dropped.
                val requestKey = registry.requestCodeToKey[code] as String?
                if (requestKey != null) {
                    val entry1 = registry.keyToCallback[requestKey]
                    val callback = entry1?.callback
                    if (callback != null) {
                        // The callback fires only if the key was still marked launched; remove
                        // clears that mark, so a second result for the same key is dropped.
                        val lifecycleCallback = registry.launchedKeys.remove(requestKey)
                        if (lifecycleCallback == true) {
                            callback.onActivityResult(resultKey)
                        }
                    } else {
                        // With no callback registered, the result is parked under the key so a
                        // later registration can receive it.
                        registry.pendingResults.remove(requestKey)
                        registry.parsedPendingResults.put(requestKey, resultKey)
                    }
                }
            }

            1 -> {
                val registry = target as ComponentResultRegistry
                val exception = payload as IntentSender.SendIntentException
                val putExtra = Intent()
                    .setAction("androidx.activity.result.contract.action.INTENT_SENDER_REQUEST")
                    .putExtra(
                        "androidx.activity.result.contract.extra.SEND_INTENT_EXCEPTION",
                        exception
                    )
                // A failed IntentSender launch is reported as result code 0 carrying the exception
                // in an extra, instead of throwing to the caller.
                registry.dispatchResult(code, 0, putExtra)
            }

            2 -> {
                val browserCallbacks = target as CopyOnWriteArraySet<ListenerEntry>
                val callback = payload as ListenerEvent
                val iterator = browserCallbacks.iterator()
                while (iterator.hasNext()) {
                    val browserSessionCallback = iterator.next()
                    // Released entries are skipped, but the set stays unchanged; the copy-on-write
                    // iterator tolerates concurrent removal.
                    if (!browserSessionCallback.released) {
                        val relation = code
                        // A code of -1 means no flag is recorded for this event.
                        if (relation != -1) {
                            browserSessionCallback.flags.add(relation)
                        }
                        browserSessionCallback.needsIterationFinished = true
                        callback.sendTo(
                            browserSessionCallback.listener
                        )
                    }
                }
            }

            3 -> {
                val window = target as u4_2
                val pair = payload as Pair<*, *>
                ((window.L as PlaylistSources).eventListener as PlaybackAnalytics).onSessionAcquired(
                    pair.first as Int,
                    pair.second as MediaPeriodKey?,
                    code
                )
            }

            4 -> {
                val dispatcher = target as DrmEventDispatcher
                val listener = payload as DrmEventListener
                listener.onSessionAcquired(
                    dispatcher.windowIndex,
                    dispatcher.periodId,
                    code
                )
            }

            5 -> (target as DeliveryHost).receiver.deliver(code, payload)
            6 -> (target as DeliveryReceiver).deliver(code, payload)
            7 -> Toast.makeText(target as Context, payload as String?, code).show()
        }
    }
}
