package app.permission.flow

import app.autoclicker.ui.DataStoreHolder

suspend fun CollectPermissionFlow(activity: com.prilanix.autoclicker.ui.onboarding.permission.PermissionsActivity) {
    // Suspends for as long as the flow emits; cancellation ends collection.
    activity.viewModel.accessibilityGrantedFlow.collect(DataStoreHolder(1, activity))
}
