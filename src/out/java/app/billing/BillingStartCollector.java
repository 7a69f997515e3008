package app.billing;

import com.prilanix.autoclicker.ui.upgrade.UpgradeActivity;

import wc.y_2;

import xa.v1_2;

import ic.h_2;

public final class BillingStartCollector extends h_2 implements mc.p_2 {
    public Object scope;
    public final UpgradeActivity activity;

    public BillingStartCollector(UpgradeActivity upgradeActivity, gc.e_2 coroutineContinuation) {
        super(2, coroutineContinuation);
        this.activity = upgradeActivity;
    }

    @Override
    public final gc.e_2 a(Object obj, gc.e_2 coroutineContinuation) {
        UpgradeActivity upgradeActivity = this.activity;
        BillingStartCollector billingStartCollectorVar = new BillingStartCollector(upgradeActivity, coroutineContinuation);
        billingStartCollectorVar.scope = obj;
        return billingStartCollectorVar;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        BillingStartCollector billingStartCollectorVar = (BillingStartCollector) a((y_2) obj, (gc.e_2) obj2);
        dc.k_2 unitValue = dc.k_2.a;
        billingStartCollectorVar.n(unitValue);
        return unitValue;
    }

    @Override
    public final Object n(Object obj) {
        v1_2.F(obj);
        y_2 coroutineScope = (y_2) this.scope;
        UpgradeActivity upgradeActivity = this.activity;
        nb.a_2.L(coroutineScope, null, 0, new UpdateMessage(upgradeActivity, null), 3);
        nb.a_2.L(coroutineScope, null, 0, new StoreMessage(upgradeActivity, null), 3);
        return dc.k_2.a;
    }
}
