package app.appopen;

import android.content.Context;

import com.prilanix.autoclicker.R;

import app.util.UnitValue;
import app.coroutine.CoroutineContinuation;
import h8.AccessibilityChecker;
import app.base.CoroutineImpl;
import app.func.ScoreListener;
import util.ResultUtils;

import kotlinx.coroutines.CoroutineScope;

/**
 * A coroutine block that shows the "downloaded" toast; it passes no result on.
 */
public final class ShowDownloadedToast extends CoroutineImpl implements ScoreListener {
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
        CoroutineScope scope = (CoroutineScope) obj;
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
