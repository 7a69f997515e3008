package app.permission.flow

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

suspend fun ObservePermissionsOnStart(activity: com.prilanix.autoclicker.ui.onboarding.permission.PermissionsActivity) {
    // Suspends until the lifecycle is destroyed, restarting collection on each start.
    activity.repeatOnLifecycle(Lifecycle.State.STARTED) { CollectPermissionFlow(activity) }
}
