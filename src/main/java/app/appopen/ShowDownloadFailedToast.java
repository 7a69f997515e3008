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
 * A coroutine block that shows a toast when the file could not be created in Downloads.
 */
public final class ShowDownloadFailedToast extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context context;

    public ShowDownloadFailedToast(Context context, Continuation continuation) {
        super(2, continuation);
        this.context = context;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ShowDownloadFailedToast(context, continuation);
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        CoroutineScope scope = (CoroutineScope) value;
        Continuation continuation = (Continuation) completion;
        return ((ShowDownloadFailedToast) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed earlier result is rethrown, and then no toast appears.
        ResultKt.throwOnFailure(result);
        ShowToastKt.showToast(context, "Failed to create file in downloads");
        return Unit.INSTANCE;
    }
}
