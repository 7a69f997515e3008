package app.autoclicker.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;

/**
 * Suspend block that reports whether the value passed in is the same pending or failed store
 * state it was built with, that is, one a reader drops.
 */
public final class StoreCheckContinuation extends SuspendLambda implements Function2 {
    public Object L$0;
    public final AdSettingsParcel $store;

    public StoreCheckContinuation(AdSettingsParcel adSettingsParcel, Continuation continuation) {
        super(2, continuation);
        this.$store = adSettingsParcel;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        StoreCheckContinuation storeCheckContinuation = new StoreCheckContinuation(this.$store, continuation);
        // The incoming value is kept in the new instance and compared against the captured store
        // when it runs.
        storeCheckContinuation.L$0 = value;
        return storeCheckContinuation;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        return ((StoreCheckContinuation) create((AdSettingsParcel) value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        AdSettingsParcel adSettingsParcel = (AdSettingsParcel) this.L$0;
        AdSettingsParcel adSettingsParcel2 = this.$store;
        // True only when the store was pending or failed and the value is still that state, so a
        // reader skips it and waits for the new one; settled data is never skipped
        return java.lang.Boolean.valueOf((adSettingsParcel2 instanceof PendingState || adSettingsParcel2 instanceof StoreError) && adSettingsParcel == adSettingsParcel2);
    }
}
