package app.autoclicker.ui;

import java.util.concurrent.CancellationException;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CompletedExceptionally;
import jobs.CancellableJobImpl;
import kotlin.jvm.internal.Lambda;

/**
 * Runs for each message still queued when the store scope ends, so no update waits forever.
 */
public final class ScopeCancelHandler extends Lambda implements Function2 {
    public static final ScopeCancelHandler INSTANCE = new ScopeCancelHandler(2);

    public ScopeCancelHandler(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object message, Object cause) {
        StoreMessage storeMessage = (StoreMessage) message;
        Throwable th = (Throwable) cause;
        Intrinsics.checkNotNullParameter(storeMessage, "msg");
        if (storeMessage instanceof UpdateMessage) {
            UpdateMessage updateMessage = (UpdateMessage) storeMessage;
            // With no cause given, a cancellation exception is supplied so the waiter still
            // completes with an error.
            if (th == null) {
                th = new CancellationException("DataStore scope was cancelled before updateData could complete");
            }
            ((CancellableJobImpl) updateMessage.ack).completeWith(new CompletedExceptionally(th, false));
        }
        return Unit.INSTANCE;
    }
}
