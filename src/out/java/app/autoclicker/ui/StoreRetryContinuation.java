package app.autoclicker.ui;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation that resumes readData after a suspension.
 */
public final class StoreRetryContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final DataStoreHolder this$0;

    public StoreRetryContinuation(DataStoreHolder dataStoreHolder, Continuation continuation) {
        super(continuation);
        this.this$0 = dataStoreHolder;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        // The sign bit marks this as a resume, so readData reuses this object instead of starting
        // over.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.readData(null, this);
    }
}
