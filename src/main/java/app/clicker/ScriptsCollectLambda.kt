package app.clicker

import kotlinx.coroutines.CoroutineScope

internal suspend fun scriptsCollectLambda(database: HomeFragment, scope: CoroutineScope) {
  // Each uiState emission is handed to a new ScriptLoadLambda bound to this fragment and scope.
  database.viewModel.uiState.collect { ScriptLoadLambda(database,scope,null).invoke(it, null) }
}
