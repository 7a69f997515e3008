package app.billing

import com.prilanix.autoclicker.ui.upgrade.UpgradeActivity
import kotlinx.coroutines.flow.collectLatest

internal suspend fun UpgradeActivity.loadProducts() {
    // collectLatest drops an unfinished update when a newer state arrives. The button stays
    // disabled while the loading view shows.
    viewModel.purchaseStateFlow.collectLatest {
        upgradeBinding.loadingView.setVisible(it.isWaitingForBilling)
        upgradeBinding.proOfferButton.isEnabled = !it.isWaitingForBilling
        upgradeBinding.purchaseState.text = it.state
    }
}
