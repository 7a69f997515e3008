package app.clicker

import app.script.ActionRecorder
import c4.i_2

internal suspend fun insertScriptLambda(repository: ModeSelectViewModel, script: ActionRecorder) {
  // The script goes to ClickUpdate with flag 1; the name-checked insert passes 0.
  i_2.c(repository.repository.database, ClickUpdate(repository.repository,script,1))
}
