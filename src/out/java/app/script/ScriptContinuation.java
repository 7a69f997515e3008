package app.script;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Resume state for ActionRecorder.applyOrientation.
public final class ScriptContinuation extends ContinuationImpl {
    public final ActionRecorder recorder;
    public int state;
    public ActionRecorder tempScript;
    public int label;
    public Object result;

    public ScriptContinuation(ActionRecorder actionRecorder, Continuation continuation) {
        super(continuation);
        this.recorder = actionRecorder;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit marks the call as a resume, so applyOrientation takes its
        // continuation path and does not start over.
        this.state |= Integer.MIN_VALUE;
        return this.recorder.applyOrientation(0, null, this);
    }
}
