package app.core;

import android.os.SystemClock;

import f2.ElapsedTimeTracker;

import e8.ClockImpl;

/**
 * Scheduled task whose kind chooses between refreshing elapsed time and starting an upload.
 */
public final class DelayedTask extends ScheduledTask {
    public final int kind;
    public final Object target;

    public DelayedTask(Object obj, TaskScheduler scheduler, int i) {
        super(scheduler);
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void runTask() {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                ElapsedTimeTracker tracker = (ElapsedTimeTracker) obj;
                ((AppHost) tracker.host).checkThread();
                ((ClockImpl) ((AppHost) tracker.host).getClock()).getClass();
                // Uses elapsed realtime, which is monotonic, so wall-clock changes do not move the
                // value.
                tracker.update(SystemClock.elapsedRealtime(), false, false);
                StoreMessage storeMessage = ((TaskScheduler) ((AppHost) tracker.host).owner).getStoreMessage();
                ((ClockImpl) ((AppHost) tracker.host).getClock()).getClass();
                // A second clock read is stored, so it can be slightly later than the value passed
                // to update.
                storeMessage.recordElapsedTime(SystemClock.elapsedRealtime());
                return;
            default:
                AppService appService = (AppService) obj;
                // Initialization is ensured before the log or uploader is used.
                appService.ensureInitialized();
                appService.getLog().trace.log("Starting upload from DelayedRunnable");
                appService.uploader.startUpload();
                return;
        }
    }
}
