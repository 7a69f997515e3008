package app.appopen;

import android.content.Context;

import com.prilanix.autoclicker.R;

import dc.UnitValue;
import gc.CoroutineContinuation;
import h8.AccessibilityChecker;
import ic.CoroutineBlock;
import mc.ScoreListener;
import xa.ResultUtils;

import wc.Scope;

/**
 * A coroutine block that shows the "downloaded" toast; it passes no result on.
 */
public final class ShowDownloadedToast extends CoroutineBlock implements ScoreListener {
    public final Context context;

    public ShowDownloadedToast(Context context, CoroutineContinuation continuation) {
        super(2, continuation);
        this.context = context;
    }

    @Override
    public final CoroutineContinuation create(Object value, CoroutineContinuation continuation) {
        return new ShowDownloadedToast(context, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        CoroutineContinuation continuation = (CoroutineContinuation) obj2;
        return ((ShowDownloadedToast) create(scope, continuation)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows a failure from an earlier step before the toast is shown.
        ResultUtils.throwOnFailure(obj);
        AccessibilityChecker.showToast(context, R.string.downloaded);
        return UnitValue.INSTANCE;
    }
}
