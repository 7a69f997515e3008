package app.core;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.textfield.TextInputLayout;

import java.util.Date;

import callbacks.TaskContinuation;
import concurrent.ThreadFlag;
import androidx.customview.widget.ViewDragHelper;
import installations.InstallationsClient;
import listeners.TaskListener;
import realtime.BackoffInfo;
import realtime.RealtimeHandler;
import com.google.android.gms.tasks.OnCanceledListener;
import tasks.CancelListenerHolder;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/**
 * One Runnable for several unrelated jobs; taskType picks the branch and taskTarget must be of the
 * type that branch casts to, or run() throws ClassCastException.
 */
public final class TaskRunnable implements Runnable {
    public final int taskType;
    public final Object taskTarget;

    public TaskRunnable(int type, Object target) {
        this.taskType = type;
        this.taskTarget = target;
    }

    @Override
    public final void run() {
        switch (this.taskType) {
            case 0:
                MeasurementApp app = (MeasurementApp) this.taskTarget;
                MeasurementUtils utils = app.utils;
                MeasurementApp.checkStarted(utils);
                // Eligibility is checked on the worker thread; the upload itself then goes to a
                // fresh thread.
                utils.checkOnWorkerThread();
                if (utils.triggerEligibility() == 1) {
                    EventStore eventStore = app.eventStore;
                    MeasurementApp.checkCreated(eventStore);
                    new Thread(new BackgroundTask(eventStore, 3)).start();
                    return;
                }
                MeasurementLogger logger = app.logger;
                MeasurementApp.checkInitialized(logger);
                logger.debug.log("registerTrigger called but app not eligible");
                return;
            case 1:
                // Reads the listener under the holder's lock so it cannot be cleared midway
                // through the call.
                synchronized (((CancelListenerHolder) this.taskTarget).lock) {
                    OnCanceledListener listener = (OnCanceledListener) ((CancelListenerHolder) this.taskTarget).listener;
                    if (listener != null) {
                        listener.onCanceled();
                    }
                }
                return;
            case 2:
                BottomSheetBehavior.StateSettlingTracker tracker = (BottomSheetBehavior.StateSettlingTracker) this.taskTarget;
                // Cleared first so a later settle step may post this runnable again.
                tracker.runnablePosted = false;
                ViewDragHelper dragHelper = ((BottomSheetBehavior) tracker.behavior).viewDragHelper;
                // While the drag helper is still moving, keep settling; once it stops, state 2 is
                // resolved to the target state, and any other state is left as it is.
                if (dragHelper != null && dragHelper.continueSettling()) {
                    tracker.continueSettlingToState(tracker.targetState);
                    return;
                } else if (((BottomSheetBehavior) tracker.behavior).state == 2) {
                    ((BottomSheetBehavior) tracker.behavior).setStateInternal(tracker.targetState);
                    return;
                } else {
                    return;
                }
            case 3:
                View view = ((TextInputLayout) this.taskTarget).L.P;
                view.performClick();
                view.jumpDrawablesToCurrentState();
                return;
            case 4:
                ((ThreadLocal) ((ThreadFlag) this.taskTarget).threadLocal).set(Boolean.TRUE);
                return;
            default:
                RealtimeHandler handler = (RealtimeHandler) this.taskTarget;
                if (handler.canMakeRequest()) {
                    BackoffInfo backoff = handler.metadataClient.getBackoffInfo();
                    handler.clock.getClass();
                    // Inside the backoff window, no request is made and a retry is scheduled
                    // instead.
                    if (new Date(System.currentTimeMillis()).before(backoff.endTime)) {
                        handler.retryLater();
                        return;
                    }
                    Task idTask = ((InstallationsClient) handler.idProvider).fetchId();
                    Task tokenTask = ((InstallationsClient) handler.idProvider).fetchToken();
                    // The continuation needs both the id and the token, so it runs only after both
                    // tasks finish.
                    Task bothTasks = Tasks.whenAll(idTask, tokenTask);
                    Task continued = bothTasks.continueWithTask(handler.executor, new TaskContinuation(handler, idTask, tokenTask, 7));
                    Tasks.whenAll(continued).addOnCompleteListener(handler.executor, new TaskListener(handler, 23, continued));
                    return;
                }
                return;
        }
    }
}
