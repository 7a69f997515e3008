package app.billing

import com.prilanix.autoclicker.R
import com.prilanix.autoclicker.ui.upgrade.UpgradeActivity

internal suspend fun UpgradeActivity.observePurchases() {
    // collect handles every event in order, so no message is skipped even if events arrive close
    // together.
    viewModel.eventFlow.collect {
        when (it) {
            UpgradeEvent.RestoreFailed -> showMessage(R.string.restore_fail)
            UpgradeEvent.RestoreSuccessful -> showMessage(R.string.restore_success)
            UpgradeEvent.PurchaseCanceled -> showMessage(R.string.billing_purchase_canceled)
        }
    }
}
