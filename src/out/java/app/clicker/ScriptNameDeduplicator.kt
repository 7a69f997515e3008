package app.clicker

import android.os.CancellationSignal
import app.script.ActionRecorder
import c4.h0_2
import c4.i_2

// Appends a numeric suffix when similar names exist, then inserts the script only if no script has that exact name.
internal suspend fun scriptNameDeduplicator(repository: ModeSelectViewModel, script: ActionRecorder)=run {
  // Counts names containing this one as a substring, so "a" also matches "ab"; a null name binds
  // SQL NULL.
  val count = i_2.b(repository.repository.database, CancellationSignal(), ScriptDaoQueryLambda(repository.repository,h0_2.f("SELECT count(*) FROM clicker_script WHERE name like '%' || ?|| '%'",1).also{if(script.name == null) it.n(1) else it.E(script.name,1)},2)) as Int
  // With two similar names, "x" becomes "x_3"; a null name becomes "null_3".
  if(count>0) script.name+="_"+(count+1).toString()
  (i_2.b(repository.repository.database, CancellationSignal(), ScriptDaoQueryLambda(repository.repository,h0_2.f("SELECT * FROM clicker_script WHERE name = ?",1).also{if(script.name == null) it.n(1) else it.E(script.name,1)},1)) as ActionRecorder?==null).also{if(it)i_2.c(repository.repository.database, ClickUpdate(repository.repository,script,0))}
}
