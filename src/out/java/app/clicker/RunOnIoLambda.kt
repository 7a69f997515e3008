package app.clicker

import app.script.ActionRecorder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun runOnIoLambda(repository: ModeSelectViewModel, script: ActionRecorder) {
  // Switches to Dispatchers.IO so the database write stays off the calling thread.
  withContext(Dispatchers.IO) {insertScriptLambda(repository,script)}
}
