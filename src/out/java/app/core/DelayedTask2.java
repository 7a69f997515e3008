package app.core;

/**
 * Runs a deferred call with a stored delay; type 0 targets a SessionTracker and any other type an
 * EventDispatcher.
 */
public final class DelayedTask2 implements Runnable {
    public final int delayType;
    public final long delayMillis;
    public final AppComponent delayTarget;

    public DelayedTask2(AppComponent component, long delay, int type) {
        this.delayType = type;
        this.delayMillis = delay;
        this.delayTarget = component;
    }

    @Override
    public final void run() {
        int type = this.delayType;
        long delay = this.delayMillis;
        AppComponent target = this.delayTarget;
        switch (type) {
            case 0:
                ((SessionTracker) target).flush(delay);
                return;
            default:
                EventDispatcher dispatcher = (EventDispatcher) target;
                ((MeasurementApp) dispatcher.host).engagement().report(delay);
                // Cleared after reporting so the dispatcher sees no scheduled task left.
                dispatcher.pendingTask = null;
                return;
        }
    }
}
