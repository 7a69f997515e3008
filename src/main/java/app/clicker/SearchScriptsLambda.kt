package app.clicker

import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<Any?>.createAndRun(value: Any, block: suspend (Any) -> Any) {
  // Emits whatever the block returns for the given value.
  emit(block(value))
}

/**
 * Value must be a String, else the cast throws; the query is observed on clicker_script.
 */
internal suspend fun FlowCollector<Any?>.createAndRun(value: Any, viewModel: ModeSelectViewModel) {
  CoroutinesRoom.createFlow(viewModel.repository.database, false, arrayOf("clicker_script"), ScriptDaoQueryLambda(viewModel.repository,RoomSQLiteQuery.acquire("SELECT * FROM clicker_script WHERE name LIKE '%' || ?|| '%'",1).also{it.bindString(1,value as String)},0)).collect(this)
}
