package app.script;

// Resume state for ActionRecorder.applyOrientation.
public final class ScriptContinuation extends ic.c_2 {
    public final ActionRecorder recorder;
    public int state;
    public ActionRecorder tempScript;
    public int label;
    public Object result;

    public ScriptContinuation(ActionRecorder actionRecorder, gc.e_2 continuation) {
        super(continuation);
        this.recorder = actionRecorder;
    }

    @Override
    public final Object n(Object obj) {
        this.result = obj;
        // Setting the sign bit marks the call as a resume, so applyOrientation takes its
        // continuation path and does not start over.
        this.state |= Integer.MIN_VALUE;
        return this.recorder.applyOrientation(0, null, this);
    }
}
