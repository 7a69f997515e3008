/*
 * After a cache write finishes, optionally installs the written ConfigContainer as the in-memory
 * cached task of a Firebase Remote Config ConfigCacheClient, then returns a completed task holding
 * that container. owner is the cache client, target the container and flag whether to update the
 * in-memory copy. Both are cast on use, so other types throw ClassCastException.
 */
package app.billing;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PurchasesResponseListener;

import com.prilanix.autoclicker.ui.upgrade.UpgradeActivity;

import java.util.List;

import com.google.firebase.remoteconfig.internal.ConfigCacheClient;
import com.google.firebase.remoteconfig.internal.ConfigContainer;

import com.google.android.gms.tasks.Tasks;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.SuccessContinuation;

import kotlin.jvm.internal.Intrinsics;

public final class RestoreCallback implements PurchasesResponseListener, SuccessContinuation {
    public final boolean flag;
    public final Object owner;
    public final Object target;

    public RestoreCallback(Object obj, Object obj2, boolean z) {
        this.owner = obj;
        this.flag = z;
        this.target = obj2;
    }

    @Override
    public final Task then(Object obj) {
        // The result of the preceding task is unused; the continuation only sequences after it.
        Void ignored = (Void) obj;
        ConfigCacheClient configCacheClient = (ConfigCacheClient) this.owner;
        boolean updateInMemory = this.flag;
        ConfigContainer configContainer = (ConfigContainer) this.target;
        if (updateInMemory) {
            // The client instance is locked while cachedContainerTask is replaced with an already
            // completed task.
            synchronized (configCacheClient) {
                configCacheClient.cachedContainerTask = Tasks.forResult(configContainer);
            }
        } else {
            // Only dereferences the client, so a null owner still throws NullPointerException on
            // this branch.
            configCacheClient.getClass();
        }
        // Both branches return a completed task with the same container, so callers get it whether
        // or not the cache was updated.
        return Tasks.forResult(configContainer);
    }

}
