package app.clicker

import app.script.ActionRecorder
import androidx.room.CoroutinesRoom

internal suspend fun insertScriptLambda(repository: ModeSelectViewModel, script: ActionRecorder) {
  // The script goes to ClickUpdate with flag 1; the name-checked insert passes 0.
  CoroutinesRoom.execute(repository.repository.database, true, ClickUpdate(repository.repository,script,1))
}
