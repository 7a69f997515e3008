package app.billing

import android.content.Intent
import android.widget.Toast
import app.postpurchase.anim.PostPurchaseConfig
import com.prilanix.autoclicker.R
import com.prilanix.autoclicker.ui.postpurchase.PostPurchaseActivity
import com.prilanix.autoclicker.ui.upgrade.UpgradeActivity

internal suspend fun UpgradeActivity.observePurchases() {
    // collect handles every event in order, so no message is skipped even if events arrive close
    // together.
    getViewModel().eventFlow.collect {
        when (it) {
            is ShowError -> showMessage(it.message)
            is Idle -> activityLauncher.launch(postPurchaseIntent())
            is Ready -> completeOnboarding()
        }
    }
}

internal fun UpgradeActivity.showMessage(message: String) {
    Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
}

/** The celebration after a purchase; its result completes the upgrade (UpgradeBillingCallbacks). */
internal fun UpgradeActivity.postPurchaseIntent(): Intent {
    val config = PostPurchaseConfig(
        getString(R.string.postpurchase_title), getString(R.string.postpurchase_title_highlight),
        getString(R.string.postpurchase_description), resources.getStringArray(R.array.postpurchase_features).toList(),
        getString(R.string.postpurchase_stamp), getString(R.string.postpurchase_unlocking),
        getString(R.string.postpurchase_continue),
    )
    return Intent(this, PostPurchaseActivity::class.java).putExtra("postpurchase_config", config)
}
