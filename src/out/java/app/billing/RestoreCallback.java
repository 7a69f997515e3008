package app.billing;

import billing.BillingResult;
import billing.PurchaseListener;

import com.prilanix.autoclicker.ui.upgrade.UpgradeActivity;

import java.util.HashMap;
import java.util.List;

import remote.CacheClient;
import remote.CachedValue;

import support.ActionBar;

import tasks.Task;
import tasks.TaskContinuation;

import kotlin.jvm.internal.Intrinsics;

public final class RestoreCallback implements PurchaseListener, TaskContinuation {
    public final boolean flag;
    public final Object owner;
    public final Object target;

    public RestoreCallback(Object obj, Object obj2, boolean z) {
        this.owner = obj;
        this.flag = z;
        this.target = obj2;
    }

    @Override
    public final Task apply(Object obj) {
        Void ignored = (Void) obj;
        CacheClient cacheClient = (CacheClient) this.owner;
        boolean z = this.flag;
        CachedValue cachedValue = (CachedValue) this.target;
        HashMap instances = CacheClient.instances;
        if (z) {
            synchronized (cacheClient) {
                cacheClient.cachedTask = ActionBar.forResult(cachedValue);
            }
        } else {
            cacheClient.getClass();
        }
        return ActionBar.forResult(cachedValue);
    }

}
