package app.clicker

internal suspend fun collectFlowLambda(repository: ModeSelectViewModel, collector: ScriptFlowCollector) {
  // Pushes the collector into mutableUiState; suspends until the emission is accepted.
  repository.mutableUiState.emit(collector)
}
