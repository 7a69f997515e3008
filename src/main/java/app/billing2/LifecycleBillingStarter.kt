package app.billing2

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.prilanix.autoclicker.ui.activities.MainActivity
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** The block that BillingResultListener kind 0 launches in MainActivity's lifecycle scope. */
class LifecycleBillingStarter(private val activity: MainActivity, completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = activity.startBillingOnLifecycle()
}

suspend fun MainActivity.startBillingOnLifecycle() {
    // The block is cancelled when the lifecycle drops below CREATED and restarted each time it
    // reaches CREATED again.
    repeatOnLifecycle(Lifecycle.State.CREATED) {
        this@startBillingOnLifecycle.waitForBillingConnection()
    }
}
