package app.clicker

import app.script.ActionRecorder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun nameAvailabilityLambda(callback: (Boolean) -> Unit, viewModel: ModeSelectViewModel, script: ActionRecorder) {
  // The callback gets true only when no script had the final name and the insert ran.
  callback(withContext(Dispatchers.IO) {scriptNameDeduplicator(viewModel,script)})
}
