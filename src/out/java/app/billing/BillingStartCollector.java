/*
 * Coroutine body that, when started with a CoroutineScope, launches two child coroutines in that
 * scope, one running UpdateMessage and one running StoreMessage, and then returns at once. create
 * stores the scope in a fresh copy, and invoke runs that copy through invokeSuspend.
 */
package app.billing;

import com.prilanix.autoclicker.ui.upgrade.UpgradeActivity;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

import kotlin.ResultKt;

import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class BillingStartCollector extends SuspendLambda implements Function2 {
    /**
     * CoroutineScope passed to create, read by invokeSuspend to launch the children.
     */
    public Object scope;
    public final UpgradeActivity activity;

    public BillingStartCollector(UpgradeActivity upgradeActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = upgradeActivity;
    }

    @Override
    public final Continuation create(Object scope, Continuation continuation) {
        UpgradeActivity upgradeActivity = this.activity;
        BillingStartCollector collector = new BillingStartCollector(upgradeActivity, continuation);
        collector.scope = scope;
        return collector;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        BillingStartCollector collector = (BillingStartCollector) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unitValue = Unit.INSTANCE;
        collector.invokeSuspend(unitValue);
        return unitValue;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the coroutine was resumed with a failure.
        ResultKt.throwOnFailure(result);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        UpgradeActivity upgradeActivity = this.activity;
        // EmptyCoroutineContext adds nothing, so each child runs in the scope's own context and is
        // cancelled with that scope. DEFAULT start schedules both children right away, and they
        // run concurrently. The body does not wait for them, so it returns Unit right after
        // launching. The null argument is the continuation slot, which the coroutine machinery
        // fills in when it creates the child.
        BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new UpdateMessage(upgradeActivity, null));
        BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new StoreMessage(upgradeActivity, null));
        return Unit.INSTANCE;
    }
}
