package app.appopen;

import android.content.Context;

import dc.UnitValue;
import gc.CoroutineContinuation;
import h8.AccessibilityChecker;
import ic.CoroutineBlock;
import mc.ScoreListener;
import xa.ResultUtils;

import wc.Scope;

/**
 * A coroutine block that shows a toast when the file could not be created in Downloads.
 */
public final class ShowDownloadFailedToast extends CoroutineBlock implements ScoreListener {
    public final Context context;

    public ShowDownloadFailedToast(Context context, CoroutineContinuation continuation) {
        super(2, continuation);
        this.context = context;
    }

    @Override
    public final CoroutineContinuation create(Object value, CoroutineContinuation continuation) {
        return new ShowDownloadFailedToast(context, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        CoroutineContinuation continuation = (CoroutineContinuation) obj2;
        return ((ShowDownloadFailedToast) create(scope, continuation)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed earlier result is rethrown, and then no toast appears.
        ResultUtils.throwOnFailure(obj);
        AccessibilityChecker.showTextToast(0, context, "Failed to create file in downloads");
        return UnitValue.INSTANCE;
    }
}
