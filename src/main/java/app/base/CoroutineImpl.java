package app.base;

import app.coroutine.CoroutineContinuation;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * Base of the app's compiled coroutine bodies (Kotlin's SuspendLambda): they build their copy with
 * create(value, CoroutineContinuation) and run it in invokeSuspend.
 */
public abstract class CoroutineImpl extends SuspendLambda implements CoroutineContinuation {
    public CoroutineImpl(int arity, CoroutineContinuation completion) {
        super(arity, completion);
    }

    public abstract CoroutineContinuation create(Object value, CoroutineContinuation completion);

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return create(value, completion instanceof CoroutineContinuation || completion == null
                ? (CoroutineContinuation) completion : new Completion(completion));
    }

    /** Hands a coroutine's result on to a completion of the coroutine library. */
    static final class Completion implements CoroutineContinuation {
        private final Continuation completion;

        Completion(Continuation completion) {
            this.completion = completion;
        }

        @Override
        public CoroutineContext getContext() {
            return completion.getContext();
        }

        @Override
        public void resumeWith(Object result) {
            completion.resumeWith(result);
        }
    }
}
