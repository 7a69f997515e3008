package app.billing2;

import com.prilanix.autoclicker.ui.activities.MainActivity;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation for MainActivity.queryPurchases. The label and result fields keep the suspended
 * position across resumes.
 */
public final class MainActivityContinuation extends ContinuationImpl {
    // State kept across suspensions of MainActivity.queryPurchases
    public MainActivity activity;
    public Object result;
    public int label;
    public final MainActivity owner;

    public MainActivityContinuation(MainActivity mainActivity, Continuation continuation) {
        super(continuation);
        this.owner = mainActivity;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // The sign bit marks this as a resume, so queryPurchases continues from this continuation
        // instead of starting a new one.
        int resumedLabel = this.label | Integer.MIN_VALUE;
        MainActivity mainActivity = this.owner;
        this.result = result;
        this.label = resumedLabel;
        return mainActivity.queryPurchases(this);
    }
}
