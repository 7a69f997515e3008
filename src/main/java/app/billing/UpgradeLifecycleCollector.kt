package app.billing

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.prilanix.autoclicker.ui.upgrade.UpgradeActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation

/** The block that UpgradeActivity launches in its lifecycle scope. */
class UpgradeLifecycleCollector(private val activity: UpgradeActivity, completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = activity.collectUpgradeLifecycle()
}

private suspend fun UpgradeActivity.collectUpgradeLifecycle() {
    // Both collectors stop when the activity leaves STARTED and restart on return, so the state is
    // re-applied.
    repeatOnLifecycle(Lifecycle.State.STARTED) {
        launch { showPurchaseState() }
        launch { observePurchases() }
    }
}
