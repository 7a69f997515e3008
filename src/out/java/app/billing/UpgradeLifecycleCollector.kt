package app.billing

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.prilanix.autoclicker.ui.upgrade.UpgradeActivity
import kotlinx.coroutines.launch

private suspend fun UpgradeActivity.collectUpgradeLifecycle() {
    // Both collectors stop when the activity leaves STARTED and restart on return, so the state is
    // re-applied.
    repeatOnLifecycle(Lifecycle.State.STARTED) {
        launch { loadProducts() }
        launch { observePurchases() }
    }
}
