package app.clicker

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

internal suspend fun collectFlowLambda(viewModel: ModeSelectViewModel, collector: ScriptFlowCollector) {
  // Pushes the collector into _uiState; suspends until the emission is accepted.
  viewModel._uiState.emit(collector)
}

/** The same push as a coroutine block, for the Java callers that launch it. */
class CollectFlowLambda(
  private val viewModel: ModeSelectViewModel,
  private val collector: ScriptFlowCollector,
  @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) = collectFlowLambda(viewModel, collector)
}
