package app.billing

import android.widget.Toast
import com.prilanix.autoclicker.ui.upgrade.UpgradeActivity

internal suspend fun UpgradeActivity.observePurchases() {
    // collect handles every event in order, so no message is skipped even if events arrive close
    // together.
    getViewModel().eventFlow.collect {
        when (it) {
            is ShowError -> showMessage(it.message)
            is Idle -> completeOnboarding()
            is Ready -> completeOnboarding()
        }
    }
}

internal fun UpgradeActivity.showMessage(message: String) {
    Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
}
