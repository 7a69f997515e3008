package app.permission.flow

import app.autoclicker.ui.DataStoreHolder
import com.prilanix.autoclicker.ui.onboarding.permission.PermissionsActivity

suspend fun collectPermissionFlow(activity: PermissionsActivity) {
    // Suspends for as long as the flow emits; cancellation ends collection.
    activity.viewModel.accessibilityGrantedFlow.collect(DataStoreHolder(1, activity))
}
