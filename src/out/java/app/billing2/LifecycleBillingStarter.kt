package app.billing2

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.prilanix.autoclicker.ui.activities.MainActivity

suspend fun MainActivity.startBillingOnLifecycle() {
    // The block is cancelled when the lifecycle drops below CREATED and restarted each time it
    // reaches CREATED again.
    repeatOnLifecycle(Lifecycle.State.CREATED) {
        this@startBillingOnLifecycle.waitForBillingConnection()
    }
}
