package app.clicker;

import adapters.ListState;

import callbacks.ScoreListener;

import continuations.CoroutineContinuation;

import coroutines.SuspendBlock;

import flow.FlowHandle;

import recycler.RecyclerAdapter;

import results.ResultUtils;

import runtime.KotlinIntrinsics;

import units.UnitValue;

/**
 * Coroutine block run for each script-flow event. It refreshes the mode list when the list
 * changes.
 */
public final class ScriptLoadLambda extends SuspendBlock implements ScoreListener {
    public final FlowHandle flow;
    public Object event;
    public final HomeFragment fragment;

    public ScriptLoadLambda(HomeFragment homeFragment, FlowHandle flowHandle, CoroutineContinuation coroutineContinuation) {
        super(2, coroutineContinuation);
        this.fragment = homeFragment;
        this.flow = flowHandle;
    }

    @Override
    public final CoroutineContinuation create(Object obj, CoroutineContinuation coroutineContinuation) {
        // Each run gets a fresh instance carrying its own event, so concurrent runs don't share
        // state.
        ScriptLoadLambda scriptLoadLambda = new ScriptLoadLambda(this.fragment, this.flow, coroutineContinuation);
        scriptLoadLambda.event = obj;
        return scriptLoadLambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Runs the body at once and always returns Unit.
        ScriptLoadLambda scriptLoadLambda = (ScriptLoadLambda) create((ScriptFlowCollector) obj, (CoroutineContinuation) obj2);
        UnitValue unitValue = UnitValue.INSTANCE;
        scriptLoadLambda.invokeSuspend(unitValue);
        return unitValue;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if resumed with a failed result.
        ResultUtils.throwOnFailure(obj);
        ScriptFlowCollector scriptFlowCollector = (ScriptFlowCollector) this.event;
        // Only ListUpdate events refresh the list. ShowActionBottomSheet is excluded explicitly.
        if (!KotlinIntrinsics.areEqual(scriptFlowCollector, ShowActionBottomSheet.INSTANCE) && (scriptFlowCollector instanceof ListUpdate)) {
            HomeFragment homeFragment = this.fragment;
            RecyclerAdapter modeAdapter = (ListState) homeFragment.modeAdapter.getValue();
            // Publishes using the current number of modes in the view model.
            modeAdapter.observable.publish(this.flow, homeFragment.getViewModel().modes.size());
        }
        return UnitValue.INSTANCE;
    }
}
