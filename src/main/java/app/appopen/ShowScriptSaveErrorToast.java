package app.appopen;

import android.content.Context;

import app.util.UnitValue;
import app.coroutine.CoroutineContinuation;
import h8.AccessibilityChecker;
import app.base.CoroutineImpl;
import app.func.ScoreListener;
import util.ResultUtils;

import kotlinx.coroutines.CoroutineScope;

/**
 * A coroutine block that shows a toast when saving script data fails.
 */
public final class ShowScriptSaveErrorToast extends CoroutineImpl implements ScoreListener {
    public final Context context;

    public ShowScriptSaveErrorToast(Context context, CoroutineContinuation continuation) {
        super(2, continuation);
        this.context = context;
    }

    @Override
    public final CoroutineContinuation create(Object value, CoroutineContinuation continuation) {
        return new ShowScriptSaveErrorToast(context, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope scope = (CoroutineScope) obj;
        CoroutineContinuation continuation = (CoroutineContinuation) obj2;
        return ((ShowScriptSaveErrorToast) create(scope, continuation)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed earlier result is rethrown, and then no toast appears.
        ResultUtils.throwOnFailure(obj);
        AccessibilityChecker.showTextToast(0, context, "Error saving script data");
        return UnitValue.INSTANCE;
    }
}
