package app.state2;

import app.base.BaseStateHolder;

/**
 * elapsedTime starts at 0 and is set by callers.
 */
public final class StateHolder extends BaseStateHolder {
    public long elapsedTime;

    public StateHolder(int value) {
        super(value);
    }
}
