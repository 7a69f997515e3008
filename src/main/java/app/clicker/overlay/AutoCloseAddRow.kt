package app.clicker.overlay

import app.ui.binding.OverlayControlsBinding
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * Started when the add button opens the row of point kinds: if the row is still open after a while
 * (5 s, a guess), it is closed again (IsAddRowOpen, then CloseAddRowCall on the main
 * thread).
 */
class AutoCloseAddRow(
    private val binding: OverlayControlsBinding,
    private val controller: OverlayController,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(5000L)
        val open = withContext(Dispatchers.Main) { IsAddRowOpen(binding, null).invokeSuspend(Unit) as Boolean }
        if (open) {
            withContext(Dispatchers.Main) { CloseAddRowCall(controller, null).invokeSuspend(Unit) }
        }
    }
}
