package app.appopen;

import android.content.Context;

import com.prilanix.autoclicker.R;

import app.common.ShowToastKt;

import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * A coroutine block that shows the "downloaded" toast; it passes no result on.
 */
public final class ShowDownloadedToast extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context context;

    public ShowDownloadedToast(Context context, Continuation continuation) {
        super(2, continuation);
        this.context = context;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ShowDownloadedToast(context, continuation);
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        CoroutineScope scope = (CoroutineScope) value;
        Continuation continuation = (Continuation) completion;
        return ((ShowDownloadedToast) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows a failure from an earlier step before the toast is shown.
        ResultKt.throwOnFailure(result);
        ShowToastKt.showToast(context, R.string.downloaded);
        return Unit.INSTANCE;
    }
}
