package app.clicker;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.flow.FlowCollector;

/** For each search query, emits the saved scripts whose names hold it, again whenever they change. */
public final class SearchQueryTransform extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public final ModeSelectViewModel viewModel;
    public FlowCollector collector;
    public Object query;
    public int label;

    public SearchQueryTransform(Continuation continuation, ModeSelectViewModel viewModel) {
        super(3, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object collector, Object query, Object continuation) {
        SearchQueryTransform transform = new SearchQueryTransform((Continuation) continuation, viewModel);
        transform.collector = (FlowCollector) collector;
        transform.query = query;
        return transform.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        if (label == 0) {
            label = 1;
            Object done = SearchScriptsLambdaKt.createAndRun(collector, query, viewModel, this);
            if (done == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return done;
            }
        }
        return Unit.INSTANCE;
    }
}
