/*
 * Coroutine body that reacts to each emitted PurchaseState by updating UpgradeActivity's
 * third-option button. Dismissed disables the button and shows the "processing" text; IdleState
 * re-enables it and lets the activity recompute its label; any other state leaves it unchanged.
 * create copies the lambda with the emitted value stored in state, and invoke runs that fresh copy
 * once per value.
 */
package app.billing;

import com.prilanix.autoclicker.R;
import com.prilanix.autoclicker.ui.upgrade.UpgradeActivity;
import com.google.android.material.button.MaterialButton;

import app.ui.binding.ModeViewBinding;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class ProcessingStateCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Emitted PurchaseState, set by create before invokeSuspend reads it.
     */
    public Object state;
    public final UpgradeActivity activity;
    
    public ProcessingStateCollector(UpgradeActivity upgradeActivity, Continuation completion) {
        super(2, completion);
        this.activity = upgradeActivity;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        UpgradeActivity upgradeActivity = this.activity;
        ProcessingStateCollector processingStateCollector = new ProcessingStateCollector(upgradeActivity, completion);
        processingStateCollector.state = value;
        return processingStateCollector;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        // A new instance per value keeps one emission's state from overwriting another's.
        ProcessingStateCollector processingStateCollector = (ProcessingStateCollector) create((PurchaseState) value, (Continuation) completion);
        Unit unitValue = Unit.INSTANCE;
        // The body never suspends, so it runs to completion here and Unit is returned directly.
        processingStateCollector.invokeSuspend(unitValue);
        return unitValue;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the coroutine was resumed with a failure.
        ResultKt.throwOnFailure(result);
        PurchaseState purchaseState = (PurchaseState) this.state;
        boolean isDismissed = purchaseState instanceof Dismissed;
        UpgradeActivity upgradeActivity = this.activity;
        if (isDismissed) {
            ModeViewBinding modeViewBinding = upgradeActivity.binding;
            // binding must be set before states arrive; if it is not, an
            // UninitializedPropertyAccessException is thrown.
            if (modeViewBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((MaterialButton) modeViewBinding.thirdOptionView).setEnabled(false);
            ModeViewBinding modeViewBinding2 = upgradeActivity.binding;
            if (modeViewBinding2 != null) {
                ((MaterialButton) modeViewBinding2.thirdOptionView).setText(upgradeActivity.getString(R.string.processing));
                return Unit.INSTANCE;
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        } else if (purchaseState instanceof IdleState) {
            ModeViewBinding modeViewBinding3 = upgradeActivity.binding;
            if (modeViewBinding3 != null) {
                ((MaterialButton) modeViewBinding3.thirdOptionView).setEnabled(true);
                // updateButtonText replaces the "processing" text with the label the activity
                // computes for the current state.
                upgradeActivity.updateButtonText();
                return Unit.INSTANCE;
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        } else {
            // States other than Dismissed and IdleState leave the button as it is.
            return Unit.INSTANCE;
        }
    }
}
