package runnables;

import kotlin.jvm.functions.Function0;

/** Kind 22: runs a posted click action. */
public final class DispatchRunnable implements Runnable {
    public final int kind;
    public final Function0 action;

    public DispatchRunnable(int kind, Function0 action) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public void run() {
        if (action != null) {
            action.invoke();
        }
    }
}
