package unnamed;

import app.func.ExitAction;

/** Kind 22: runs a posted click action. */
public final class DispatchRunnable implements Runnable {
    public final int kind;
    public final ExitAction action;

    public DispatchRunnable(int kind, ExitAction action) {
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
