package app.permission.flow

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.prilanix.autoclicker.ui.onboarding.permission.PermissionsActivity

suspend fun observePermissionsOnStart(activity: PermissionsActivity) {
    // Suspends until the lifecycle is destroyed, restarting collection on each start.
    activity.repeatOnLifecycle(Lifecycle.State.STARTED) { collectPermissionFlow(activity) }
}
