package app.callbacks;

import core.CallbackResult;

/**
 * Receives text messages through onMessage and a final outcome through onResult.
 */
public abstract class EventCallback {
    public abstract void onMessage(String str);

    public abstract void onResult(CallbackResult result);
}
