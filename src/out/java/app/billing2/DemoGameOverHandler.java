package app.billing2;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.internal.SafeCollector;
import kotlinx.coroutines.internal.ScopeCoroutine;

/**
 * The kind of DemoGameOverHandler that stays out of the build: a kotlinx.coroutines flow check
 * (a copy of library internals) that shared the class with the demo's score and game-over kinds.
 */
public final class DemoGameOverHandler extends Lambda implements Function2 {
    public final int caseIndex;
    public final Object target;

    @Override
    public final Object invoke(Object firstArgument, Object secondArgument) {
        switch (caseIndex) {
            default:
                // Fold step that counts context elements. The result is the accumulator plus one
                // when this element matches the same key in target's collectContext, or Integer.MIN_VALUE when
                // it does not, which marks the contexts as different.
                int nextAccumulator = ((Number) firstArgument).intValue();
                CoroutineContext.Element nextElement = (CoroutineContext.Element) secondArgument;
                CoroutineContext.Key incomingKey = nextElement.getKey();
                CoroutineContext.Element contextElement = ((SafeCollector) this.target).collectContext.get(incomingKey);
                // For the job key, identity is not enough. An emission is allowed when the job
                // walks up through ScopeCoroutine parents to the expected job.
                if (incomingKey == Job.Key) {
                    Job expectedJob = (Job) contextElement;
                    Job actualJob = (Job) nextElement;
                    // Walks up the parent chain. It stops on null, on the expected job, or on the
                    // first ancestor that is not a ScopeCoroutine, so the loop ends on any finite chain.
                    while (true) {
                        if (actualJob == null) {
                            actualJob = null;
                            break;
                        }
                        if (actualJob == expectedJob) {
                            break;
                        }
                        if (!(actualJob instanceof ScopeCoroutine)) break;
                        actualJob = actualJob.getParent();
                    }
                    // Any job outside the expected chain means the collector is being emitted to
                    // from another coroutine, and this throws IllegalStateException.
                    if (actualJob != expectedJob) {
                        throw new IllegalStateException(("Flow invariant is violated:\n" +
                                "\t\tEmission from another coroutine is detected.\n" +
                                "\t\tChild of " + actualJob +
                                ", expected child of " + expectedJob + ".\n" +
                                "\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n" +
                                "\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'").toString());
                    }
                    // A missing expected job adds nothing to the count. This keeps the total equal
                    // when both contexts lack a job, for example 3 elements with no job gives 3 on
                    // both sides.
                    return expectedJob != null ? nextAccumulator + 1 : nextAccumulator;
                }
                return contextElement != nextElement ? Integer.MIN_VALUE : nextAccumulator + 1;
        }
    }
}
