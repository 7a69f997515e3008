package app.clicker;

import adapters.ModeListAdapter;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlinx.coroutines.CoroutineScope;

import kotlin.ResultKt;


import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * Coroutine block run for each script-flow event. It refreshes the mode list when the list
 * changes.
 */
public final class ScriptLoadLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CoroutineScope flow;
    public Object event;
    public final HomeFragment fragment;

    public ScriptLoadLambda(HomeFragment homeFragment, CoroutineScope flowHandle, Continuation completion) {
        super(2, completion);
        this.fragment = homeFragment;
        this.flow = flowHandle;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // Each run gets a fresh instance carrying its own event, so concurrent runs don't share
        // state.
        ScriptLoadLambda scriptLoadLambda = new ScriptLoadLambda(this.fragment, this.flow, completion);
        scriptLoadLambda.event = value;
        return scriptLoadLambda;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        // Runs the body at once and always returns Unit.
        ScriptLoadLambda scriptLoadLambda = (ScriptLoadLambda) create((ScriptFlowCollector) value, (Continuation) completion);
        Unit unitValue = Unit.INSTANCE;
        scriptLoadLambda.invokeSuspend(unitValue);
        return unitValue;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if resumed with a failed result.
        ResultKt.throwOnFailure(result);
        ScriptFlowCollector scriptFlowCollector = (ScriptFlowCollector) this.event;
        // Only ListUpdate events refresh the list. ShowActionBottomSheet is excluded explicitly.
        if (!Intrinsics.areEqual(scriptFlowCollector, ShowActionBottomSheet.INSTANCE) && (scriptFlowCollector instanceof ListUpdate)) {
            HomeFragment homeFragment = this.fragment;
            ModeListAdapter modeAdapter = (ModeListAdapter) homeFragment.modeAdapter.getValue();
            // Publishes using the current number of modes in the view model.
            modeAdapter.notifyItemRangeChanged(0, homeFragment.getViewModel().modes.size(), this.flow);
        }
        return Unit.INSTANCE;
    }
}
