package app.appopen;

import android.content.Context;

import com.prilanix.autoclicker.R;

import util.ContextUtils;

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
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope scope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        return ((ShowDownloadedToast) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows a failure from an earlier step before the toast is shown.
        ResultKt.throwOnFailure(obj);
        ContextUtils.showToast(context, R.string.downloaded);
        return Unit.INSTANCE;
    }
}
