package app.clicker

import app.autoclicker.ui.y_2
import c4.f_2
import c4.h0_2
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<Any?>.createAndRun(value: Any, block: suspend (Any) -> Any) {
  // Emits whatever the block returns for the given value.
  emit(block(value))
}

/**
 * Value must be a String, else the cast throws; the query is observed on clicker_script.
 */
internal suspend fun FlowCollector<Any?>.createAndRun(value: Any, repository: ModeSelectViewModel) {
  y_2(f_2(false, repository.repository.database, arrayOf("clicker_script"), ScriptDaoQueryLambda(repository.repository,h0_2.f("SELECT * FROM clicker_script WHERE name LIKE '%' || ?|| '%'",1).also{it.E(value as String,1)},0), null)).b(this)
}
