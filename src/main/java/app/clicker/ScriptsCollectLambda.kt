package app.clicker

import kotlinx.coroutines.CoroutineScope

internal suspend fun scriptsCollectLambda(fragment: HomeFragment, scope: CoroutineScope) {
  // Each uiState emission is handed to a new ScriptLoadLambda bound to this fragment and scope.
  fragment.viewModel.uiState.collect { ScriptLoadLambda(fragment,scope,null).invoke(it, null) }
}
