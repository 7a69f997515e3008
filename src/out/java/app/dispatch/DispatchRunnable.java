package app.dispatch;

import androidx.media3.common.C;
import android.animation.ValueAnimator;
import android.app.job.JobParameters;
import android.app.job.JobService;
import android.content.Context;
import android.graphics.SurfaceTexture;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewManager;
import android.view.ViewParent;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.profileinstaller.ProfileInstallerInitializer;

import com.prilanix.autoclicker.R;
import com.prilanix.autoclicker.ui.upgrade.UpgradeActivity;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.google.android.gms.internal.ads.k71;
import com.google.android.gms.internal.measurement.u4_2;
import com.google.android.material.button.MaterialButton;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import androidx.media3.common.util.Assertions;
import kotlin.jvm.internal.Intrinsics;

/**
 * Runs one of many small deferred tasks, chosen by kind, each working on the two objects passed to
 * the constructor. Each case casts first and second to the types that case expects, so the kind
 * and the argument types must always be paired correctly at construction, or the cast fails with
 * ClassCastException.
 */
public final class DispatchRunnable implements Runnable {

    @Override
    public final void run() {
        // The kind is read once; every case ends in return or throw, so exactly one branch runs
        // per call and there is no fall-through.
        int kind = this.kind;
        switch (kind) {
            
    case 1: {
        // The guard is released in the finally block, so it is released even when the wrapped
        // runnable throws.
        executors.RunGuard runGuard = (executors.RunGuard) ((Object)(first));
        Runnable runnable = (Runnable) ((Object)(second));
        // getClass() here serves only as a null check on the guard before the wrapped task runs.
        runGuard.getClass();


                try {
                    runnable.run();
                } finally {
                    runGuard.release();
                }
    }
    return;


    // Registers a new observer that binds the store message to the dispatcher.
    case 0: {
        StoreMessage storeMessage = (StoreMessage) ((Object)(first));
        LiveDataCallback liveDataCallback = (LiveDataCallback) ((Object)(second));
        Intrinsics.checkNotNullParameter(storeMessage, "this$0");
        Intrinsics.checkNotNullParameter(liveDataCallback, "$dispatcher");



                // This read of DEFAULT_COUNT is not used afterwards; it only forces StoreMessage
                // to be loaded and initialised.
                int defaultCount = StoreMessage.DEFAULT_COUNT;
                StoreObserver observer = new StoreObserver(storeMessage, liveDataCallback);
                storeMessage.observers.register(observer);
    }
    return;


    case 2: {
        fonts.TypefaceCallback typefaceCallback = (fonts.TypefaceCallback) ((Object)(first));
        Typeface typeface = (Typeface) ((Object)(second));


                // Hands the loaded typeface to the callback on whatever thread runs this task.
                typefaceCallback.onTypefaceLoaded(typeface);
    }
    return;


    case 3: {
        fragments.OperationQueue operationQueue = (fragments.OperationQueue) ((Object)(first));
        fragments.Operation operation = (fragments.Operation) ((Object)(second));
        Intrinsics.checkNotNullParameter(operationQueue, "this$0");
        Intrinsics.checkNotNullParameter(operation, "$operation");


                // Runs the queued operation through its owning queue.
                operationQueue.execute(operation);
    }
    return;


    case 4: {
        fragments.OperationHolder operationHolder = (fragments.OperationHolder) ((Object)(first));
        ViewGroup viewGroup = (ViewGroup) ((Object)(second));
        Intrinsics.checkNotNullParameter(operationHolder, "this$0");
        Intrinsics.checkNotNullParameter(viewGroup, "$container");


                // Applies each pending operation's target state to its fragment's view inside the
                // container. Fragments whose view is null are skipped.
                Iterator iterator = operationHolder.operations.iterator();
                while (iterator.hasNext()) {
                    fragments.Operation operation2 = (fragments.Operation) ((fragments.OperationEntry) iterator.next()).operation;
                    View view = operation2.fragment.view;
                    if (view != null) {
                        k71.a(operation2.state, view, viewGroup);
                    }
                }
    }
    return;


    // Same contract as kind 1, with the argument order swapped: the command comes first and the
    // guard second.
    case 21: {
        Runnable runnable = (Runnable) ((Object)(first));
        executors.RunGuard runGuard = (executors.RunGuard) ((Object)(second));
        Intrinsics.checkNotNullParameter(runnable, "$command");
        Intrinsics.checkNotNullParameter(runGuard, "this$0");


                try {
                    runnable.run();
                } finally {
                    runGuard.release();
                }
    }
    return;


    // Kind 6 never returns normally. It logs the violation and then rethrows it on the thread that
    // runs this task.
    case 6: {
        String string = (String) ((Object)(first));
        strictmode.PolicyViolation policyViolation = (strictmode.PolicyViolation) ((Object)(second));

                // This read of the default policy is not used afterwards.
                strictmode.Policy policy = strictmode.StrictModeConfig.defaultPolicy;

                Intrinsics.checkNotNullParameter(policyViolation, "$violation");

                Log.e("FragmentStrictMode", "Policy violation with PENALTY_DEATH in " + string, policyViolation);

                // Throwing here stops whatever is running this task, so it must only be posted
                // where that is the intended penalty.
                throw policyViolation;
    }


    case 7: {
        mediautil.ResultHolder resultHolder = (mediautil.ResultHolder) ((Object)(first));
        callbacks.ResultCallback resultCallback = (callbacks.ResultCallback) ((Object)(second));


                // Passes the stored result to the callback.
                resultCallback.onResult(resultHolder.getResult());
    }
    return;


    // Applies one batch of playback updates. The pending-operation counter is lowered by the
    // batch's count, and the accumulated state is pushed to the player only once the counter
    // reaches zero. Batches that arrive while other operations are still outstanding only record
    // their position and period values. For example, with 3 operations pending, an update with
    // count 2 leaves 1 and applies nothing; the next update with count 1 brings it to 0 and
    // applies everything.
    case 8: {
        playback.PlayerImpl player = (playback.PlayerImpl) ((Object)(first));
        playback.PlaybackUpdate update = (playback.PlaybackUpdate) ((Object)(second));
        int h = player.pendingOperationCount;
                player.pendingOperationCount = h - update.count;
                if (update.hasPositionUpdate) {
                    player.pendingPosition = update.positionValue;
                    player.hasPendingPosition = true;
                }
                if (update.hasPeriodUpdate) {
                    player.pendingPeriodIndex = update.periodValue;
                }
                if (player.pendingOperationCount == 0) {
                    playback.PeriodInfo periodInfo = (playback.PeriodInfo) update.periodInfo;

                    mediacommon.Timeline timeline = periodInfo.timeline;
                    // When the timeline goes from non-empty to empty, the pending window is reset
                    // to -1 and its position to 0.
                    if (!player.playbackInfo.timeline.isEmpty() && timeline.isEmpty()) {
                        player.pendingWindowIndex = -1;
                        player.pendingWindowPositionMs = 0L;
                    }
                    if (!timeline.isEmpty()) {
                        // The windows array must line up one-to-one with the media source holders.
                        // The check enforces equal sizes before each holder receives the timeline
                        // at the same index.
                        List asList = Arrays.asList(((playback.TimelineQueueManager) timeline).windows);

                        Assertions.checkState(asList.size() == player.mediaSourceHolders.size());
                        for (int i = 0; i < asList.size(); i++) {
                            ((playback.ReusableMessageQueue) player.mediaSourceHolders.get(i)).timeline = (mediacommon.Timeline) asList.get(i);
                        }
                    }
                    // -9223372036854775807 is the "no value" marker for a position in
                    // microseconds. It stays in place unless a pending position actually differs
                    // from the current one.
                    long positionUs = C.TIME_UNSET;
                    boolean positionDiscontinuity = false;
                    if (player.hasPendingPosition) {
                        // A discontinuity is reported only when a position was requested and
                        // either the period id or the requested position changed.
                        boolean positionChanged = !periodInfo.mediaPeriodId.equals(player.playbackInfo.mediaPeriodId) || periodInfo.positionUs != player.playbackInfo.requestedPositionUs;
                        if (positionChanged) {
                            // For an empty timeline or an ad period, the raw period position is
                            // used. Otherwise the period's duration is added to it; for example,
                            // 2,000,000 plus a duration of 5,000,000 gives 7,000,000.
                            if (timeline.isEmpty() || periodInfo.mediaPeriodId.isAd()) {
                                positionUs = periodInfo.positionUs;
                            } else {
                                timeline.getPeriod(periodInfo.mediaPeriodId.periodUid, player.period);
                                positionUs = periodInfo.positionUs + player.period.durationUs;
                            }
                        }
                        positionDiscontinuity = positionChanged;
                    }
                    // The pending-position flag is cleared before the update is applied, so the
                    // same pending position is not reported twice.
                    player.hasPendingPosition = false;
                    player.applyPlaybackUpdate(periodInfo, 1, player.pendingPeriodIndex, positionDiscontinuity, player.pendingPosition, positionUs, -1, false);
                }
    }
    return;


    // Delivers a player message on the calling thread.
    case 9: {
        playback.DeliveryGuard deliveryGuard = (playback.DeliveryGuard) ((Object)(first));
        playback.PlayerMessage playerMessage = (playback.PlayerMessage) ((Object)(second));
        // getClass() here serves only as a null check on the guard.
        deliveryGuard.getClass();

                // Entering and leaving the message's monitor waits out any other thread that
                // currently holds it, so delivery does not start while that thread is inside its
                // own synchronized section on the message.
                try {
                    // Acquire and release the message's monitor before delivering it.
                    synchronized (playerMessage) {
                    }
                    // The message is marked delivered in the finally block, so the sender is
                    // released even if the target throws.
                    try {
                        playerMessage.target.deliver(playerMessage.index, playerMessage.payload);
                    } finally {
                        playerMessage.markDelivered(true);
                    }
                    return;
                } catch (playback.PlayerError error) {
                    mediautil.PlayerLog.error("ExoPlayerImplInternal", "Unexpected error delivering message on external thread.", error);
                    throw new RuntimeException(error);
                }
    }


    // Forwards a string event with code 1012 to the analytics collector of the player held by the
    // given holder.
    case 10: {
        u4_2 measurementHolder = (u4_2) ((Object)(first));
        String str = (String) ((Object)(second));

                playback.PlayerHolder playerHolder = (playback.PlayerHolder) measurementHolder.L;

                // This version read is not used afterwards.
                int sdkVersion = mediautil.Util.version;
                analytics.AnalyticsListener analyticsListener = (analytics.AnalyticsListener) playerHolder.player.analyticsCollector;
                analytics.EventTime eventTime = analyticsListener.createEventTime();
                analyticsListener.notifyEvent(eventTime, 1012, new analytics.StringEvent(eventTime, str, 0));
    }
    return;


    // Creates the session's message only while the manager's state is non-zero and the session has
    // not been cancelled. The session is then added to the manager's listeners.
    case 11: {
        sessions.PreacquiredSession session = (sessions.PreacquiredSession) ((Object)(first));
        mediacommon.Payload payload = (mediacommon.Payload) ((Object)(second));
        sessions.SessionManager manager = session.manager;

                if (manager.state != 0) {
                    if (session.cancelled) {
                        return;
                    }

                    session.result = manager.createMessage(manager.looper, session.what, payload, false);
                    manager.listeners.add(session);
                }
    }
    return;


    // Refreshes the source's timeline from the newly reported media duration.
    case 12: {
        mediasource.MediaSourceImpl mediaSourceImpl = (mediasource.MediaSourceImpl) ((Object)(first));
        extractor.MediaDuration mediaDuration = (extractor.MediaDuration) ((Object)(second));

                // While an initial timeline is still pending, the reported duration is replaced by
                // an unknown duration. Otherwise the reported duration is used directly.
                mediaSourceImpl.sourceTimeline = mediaSourceImpl.pendingInitialTimeline == null ? mediaDuration : new extractor.UnknownDuration(C.TIME_UNSET);
                // When the new duration is unknown but an earlier known duration exists, the
                // timeline is wrapped in a ForwardingTimeline so the earlier duration is kept.
                if (mediaDuration.getDurationUs() == C.TIME_UNSET && mediaSourceImpl.durationUs != C.TIME_UNSET) {
                    mediaSourceImpl.sourceTimeline = new mediasource.ForwardingTimeline(mediaSourceImpl, mediaSourceImpl.sourceTimeline);
                }
                mediaSourceImpl.durationUs = mediaSourceImpl.sourceTimeline.getDurationUs();
                // The source counts as live only when it has not yet had a first timeline and the
                // reported duration is unknown. Live sources get update flags 7; all others get 1.
                mediaSourceImpl.isLive = !mediaSourceImpl.hasFirstTimeline && mediaDuration.getDurationUs() == C.TIME_UNSET;
                mediaSourceImpl.updateFlags = mediaSourceImpl.isLive ? 7 : 1;
                long durationUs = mediaSourceImpl.durationUs;
                boolean isSeekable = mediaDuration.isSeekable();
                boolean isLive = mediaSourceImpl.isLive;
                mediaSourceImpl.eventDispatcher.onSourceInfoRefreshed(durationUs, isSeekable, isLive);
                // Preparation is finished at most once: only the first refresh on an unprepared
                // source calls finishPrepare.
                if (!mediaSourceImpl.isPrepared) {
                    mediaSourceImpl.finishPrepare();
                }
    }
    return;


    case 14: {
        accessibility.AccessibilityChecker accessibilityChecker = (accessibility.AccessibilityChecker) ((Object)(first));

                throw null;
    }


    // Forwards the exception to the analytics collector as an event with code 1030.
    case 15: {
        bridges.PlaybackListenerBridge playbackListenerBridge = (bridges.PlaybackListenerBridge) ((Object)(first));
        Exception exception = (Exception) ((Object)(second));
        playbackListenerBridge.getClass();

                int sdkVersion = mediautil.Util.version;
                Object object = playbackListenerBridge.holder;

                 analytics.AnalyticsListener analyticsListener2 = (analytics.AnalyticsListener) ((playback.PlayerHolder) object).player.analyticsCollector;
                 analytics.EventTime eventTime = analyticsListener2.createEventTime();
                 analyticsListener2.notifyEvent(eventTime, 1030, new analytics.ConsentCallback(eventTime, exception, 0));
    }
    return;


    // Stores the new video size on the player first, and only then broadcasts it to listeners as
    // event 25. Listeners therefore read the updated size.
    case 16: {
        bridges.PlaybackListenerBridge playbackListenerBridge = (bridges.PlaybackListenerBridge) ((Object)(first));
        mediacommon.VideoSize videoSize = (mediacommon.VideoSize) ((Object)(second));
        playbackListenerBridge.getClass();

                int sdkVersion = mediautil.Util.version;
                Object object2 = playbackListenerBridge.holder;

                 playback.PlayerImpl player = ((playback.PlayerHolder) object2).player;
                 player.videoSize = videoSize;
                 shared.Envelope envelope = new shared.Envelope(9, videoSize);
                 player.listeners.sendEvent(25, envelope);

    }
    return;


    // Forwards the string to the analytics collector as an event with code 1019, in the same shape
    // as kind 10 but with a different code and tag.
    case 17: {
        bridges.PlaybackListenerBridge playbackListenerBridge = (bridges.PlaybackListenerBridge) ((Object)(first));
        String s = (String) ((Object)(second));
        playbackListenerBridge.getClass();


                int sdkVersion = mediautil.Util.version;
                Object object3 = playbackListenerBridge.holder;
                analytics.AnalyticsListener analyticsListener3 = (analytics.AnalyticsListener) ((playback.PlayerHolder) object3).player.analyticsCollector;
                analytics.EventTime eventTime2 = analyticsListener3.createEventTime();
                analyticsListener3.notifyEvent(eventTime2, 1019, new analytics.StringEvent(eventTime2, s, 1));
    }
    return;


    // Swaps in a new surface built from the given texture. Every listener's player is moved to the
    // new surface before the previous texture and surface are released, so no player is left
    // pointing at a released surface. The old objects may be null on the first call, in which case
    // nothing is released.
    case 18: {
        video.VideoSurfaceOwner videoSurfaceOwner = (video.VideoSurfaceOwner) ((Object)(first));
        SurfaceTexture surfaceTexture = (SurfaceTexture) ((Object)(second));

                SurfaceTexture surfaceTexture2 = videoSurfaceOwner.texture;
                Surface surface = videoSurfaceOwner.surface;

                Surface surface2 = new Surface(surfaceTexture);
                videoSurfaceOwner.texture = surfaceTexture;
                videoSurfaceOwner.surface = surface2;

                Iterator it = videoSurfaceOwner.listeners.iterator();
                while (it.hasNext()) {
                    playback.PlayerHolder playerHolder = (playback.PlayerHolder) it.next();
                    playerHolder.player.setVideoOutputInternal(surface2);
                }

                if (surfaceTexture2 != null) {
                    surfaceTexture2.release();
                }
                if (surface != null) {
                    surface.release();
                }
    }
    return;


    case 19: {
        // Post to the main looper after a randomized delay.
        ProfileInstallerInitializer profileInstallerInitializer = (ProfileInstallerInitializer) ((Object)(first));
        Context context1 = (Context) ((Object)(second));

                profileInstallerInitializer.getClass();
                // From API 28 an asynchronous handler on the main looper is used; on older
                // versions a plain main-looper handler is used.
                Handler  handler = Build.VERSION.SDK_INT >= 28 ? compat.HandlerFactory.createAsync(Looper.getMainLooper()) : new Handler(Looper.getMainLooper());
                // The delay is 5000 plus a random value from 0 to 999, so it falls between 5000
                // and 5999 ms.
                int nextInt = new Random().nextInt(Math.max(1000, 1)) + 5000;
                handler.postDelayed(new executors.ContextRunnable(context1, 2), nextInt);
    }
    return;


    // Notifies table observers that the given tables changed.
    case 20: {
        invalidation.TableInvalidator tableInvalidator = (invalidation.TableInvalidator) ((Object)(first));
        String[] array = (String[]) ((Object)(second));
        int defaultId = invalidation.InvalidationService.DEFAULT_ID;
        Intrinsics.checkNotNullParameter(tableInvalidator, "this$0");
        Intrinsics.checkNotNullParameter(array, "$tables");

                invalidation.InvalidationTracker invalidationTracker = tableInvalidator.tracker;
                // Observers receive a copy of the caller's array rather than the array itself.
                String[] copyOf = Arrays.copyOf(array, array.length);
                invalidationTracker.getClass();
                Intrinsics.checkNotNullParameter(copyOf, "tables");
                // The observer map is locked for the whole iteration, so observers cannot be added
                // or removed while notifications are sent.
                synchronized (invalidationTracker.observerMap) {

                    Iterator it2 = invalidationTracker.observerMap.iterator();
                    while (it2.hasNext()) {
                        java.lang.Object next = it2.next();
                        Intrinsics.checkNotNullExpressionValue(next, "(observer, wrapper)");
                        Map.Entry entry = (Map.Entry) next;
                        invalidation.InvalidationObserver key = (invalidation.InvalidationObserver) entry.getKey();
                        invalidation.ObserverWrapper value = (invalidation.ObserverWrapper) entry.getValue();
                        // Observers of kind 1 are not notified.
                        if (((invalidation.TableObserver) key).kind != 1) {
                            value.notifyTables(copyOf);
                        }
                        
                    }
                }
    }
    return;


    // Removes the panel, control and arrow overlay views in that order, skipping any that are
    // null. Any exception is reported and not rethrown, so a view that is already detached does
    // not crash the task; the views after the one that failed are then not removed.
    case 22: {
        overlay.OverlayViews overlayViews = (overlay.OverlayViews) ((Object)(first));
        WindowManager manager = (WindowManager) ((Object)(second));

                try {
                    View panelView = overlayViews.panelView;
                    if (panelView != null) {
                        manager.removeViewImmediate(panelView);
                    }
                    View controlView = overlayViews.controlView;
                    if (controlView != null) {
                        manager.removeViewImmediate(controlView);
                    }
                    arrows.ArrowView arrowView = overlayViews.arrowView;
                    if (arrowView != null) {
                        manager.removeViewImmediate(arrowView);
                    }
                } catch (Exception e) {
                    crash.ErrorReporter.getInstance().report(e);
                }
    }
    return;


    // Reports the job as finished without asking for it to be rescheduled.
    case 28: {
        JobService service = (JobInfoSchedulerService) ((Object)(first));
        JobParameters parameters = (JobParameters) ((Object)(second));
        // This static read is not used afterwards.
        int jobState = JobInfoSchedulerService.J;

                service.jobFinished(parameters, false);
    }
    return;


    // Supplies the real provider to an optional provider. This may happen only once, while the
    // delegate is still the empty placeholder.
    default: {
        providers.OptionalProvider optionalProvider = (providers.OptionalProvider) ((Object)(first));
        injection.Provider provider = (injection.Provider) ((Object)(second));

                if (optionalProvider.delegate != providers.OptionalProvider.EMPTY_PROVIDER) {
                    throw new IllegalStateException("provide() can be called only once.");
                }
                injection.ProviderHandler handler;
                // The handler is taken and cleared, and the delegate is set, under the provider's
                // lock. The handler is then called outside the lock, so its code never runs while
                // the lock is held.
                synchronized (optionalProvider) {
                    handler = optionalProvider.handler;
                    optionalProvider.handler = null;
                    optionalProvider.delegate = provider;
                }
                handler.handle(provider);
    }
    return;


        }


    }

    /**
     * The first argument. Its type depends on kind.
     */
    public final java.lang.Object first;

    /**
     * Selects which branch of run() executes.
     */
    public final int kind;

    /**
     * The second argument. Its type depends on kind and may be unused.
     */
    public final java.lang.Object second;

    public DispatchRunnable(final java.lang.Object first, final int kind, final java.lang.Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }
}
