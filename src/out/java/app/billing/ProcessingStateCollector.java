package app.billing;

import com.prilanix.autoclicker.R;
import com.prilanix.autoclicker.ui.upgrade.UpgradeActivity;
import com.google.android.material.button.MaterialButton;

import app.ui.binding.ModeViewBinding;

import xa.v1_2;

public final class ProcessingStateCollector extends ic.h_2 implements mc.p_2 {
    public Object state;
    public final UpgradeActivity activity;
    
    public ProcessingStateCollector(UpgradeActivity upgradeActivity, gc.e_2 coroutineContinuation) {
        super(2, coroutineContinuation);
        this.activity = upgradeActivity;
    }

    @Override
    public final gc.e_2 a(Object obj, gc.e_2 coroutineContinuation) {
        UpgradeActivity upgradeActivity = this.activity;
        ProcessingStateCollector processingStateCollector = new ProcessingStateCollector(upgradeActivity, coroutineContinuation);
        processingStateCollector.state = obj;
        return processingStateCollector;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        ProcessingStateCollector processingStateCollector = (ProcessingStateCollector) a((PurchaseState) obj, (gc.e_2) obj2);
        dc.k_2 unitValue = dc.k_2.a;
        processingStateCollector.n(unitValue);
        return unitValue;
    }

    @Override
    public final Object n(Object obj) {
        v1_2.F(obj);
        PurchaseState purchaseState = (PurchaseState) this.state;
        boolean isDismissed = purchaseState instanceof Dismissed;
        UpgradeActivity upgradeActivity = this.activity;
        if (isDismissed) {
            ModeViewBinding modeViewBinding = upgradeActivity.binding;
            if (modeViewBinding == null) {
                nb.a_2.a0("binding");
                throw null;
            }
            ((MaterialButton) modeViewBinding.purchaseButton).setEnabled(false);
            ModeViewBinding modeViewBinding2 = upgradeActivity.binding;
            if (modeViewBinding2 != null) {
                ((MaterialButton) modeViewBinding2.purchaseButton).setText(upgradeActivity.getString(R.string.processing));
                return dc.k_2.a;
            }
            nb.a_2.a0("binding");
            throw null;
        } else if (purchaseState instanceof IdleState) {
            ModeViewBinding modeViewBinding3 = upgradeActivity.binding;
            if (modeViewBinding3 != null) {
                ((MaterialButton) modeViewBinding3.purchaseButton).setEnabled(true);
                upgradeActivity.updateButtonText();
                return dc.k_2.a;
            }
            nb.a_2.a0("binding");
            throw null;
        } else {
            return dc.k_2.a;
        }
    }
}
