package app.clicker

import android.os.CancellationSignal
import app.script.ActionRecorder
import androidx.room.RoomSQLiteQuery
import androidx.room.CoroutinesRoom

// Appends a numeric suffix when similar names exist, then inserts the script only if no script has that exact name.
internal suspend fun scriptNameDeduplicator(viewModel: ModeSelectViewModel, script: ActionRecorder)=run {
  // Counts names containing this one as a substring, so "a" also matches "ab"; a null name binds
  // SQL NULL.
  val count = CoroutinesRoom.execute(viewModel.repository.database, false, CancellationSignal(), ScriptDaoQueryLambda(viewModel.repository,RoomSQLiteQuery.acquire("SELECT count(*) FROM clicker_script WHERE name like '%' || ?|| '%'",1).also{if(script.name == null) it.bindNull(1) else it.bindString(1,script.name)},2)) as Int
  // With two similar names, "x" becomes "x_3"; a null name becomes "null_3".
  if(count>0) script.name+="_"+(count+1).toString()
  (CoroutinesRoom.execute(viewModel.repository.database, false, CancellationSignal(), ScriptDaoQueryLambda(viewModel.repository,RoomSQLiteQuery.acquire("SELECT * FROM clicker_script WHERE name = ?",1).also{if(script.name == null) it.bindNull(1) else it.bindString(1,script.name)},1)) as ActionRecorder?==null).also{if(it)CoroutinesRoom.execute(viewModel.repository.database, true, ClickUpdate(viewModel.repository,script,0))}
}
