package app.appopen;

import android.content.Context;

import app.common.ShowToastKt;

import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * A coroutine block that reports a failed file save with a toast.
 */
public final class ShowSaveErrorToast extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context context;

    public ShowSaveErrorToast(Context context, Continuation continuation) {
        super(2, continuation);
        this.context = context;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ShowSaveErrorToast(context, continuation);
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        CoroutineScope scope = (CoroutineScope) value;
        Continuation continuation = (Continuation) completion;
        return ((ShowSaveErrorToast) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed earlier result is rethrown, and then no toast appears.
        ResultKt.throwOnFailure(result);
        ShowToastKt.showToast(context, "Error saving file");
        return Unit.INSTANCE;
    }
}
