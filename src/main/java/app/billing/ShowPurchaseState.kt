package app.billing

import com.prilanix.autoclicker.ui.upgrade.UpgradeActivity
import kotlinx.coroutines.flow.collectLatest

@Suppress("UNCHECKED_CAST")
internal suspend fun UpgradeActivity.showPurchaseState() {
    // collectLatest drops an unfinished update when a newer state arrives. The button stays
    // disabled while a purchase flow runs.
    getViewModel().purchaseStateFlow.collectLatest(ProcessingStateCollector(this, null) as suspend (Any?) -> Unit)
}
