package app.clicker

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

internal suspend fun startedStateLambda(database: HomeFragment) {
  // Collection runs inside the block passed with Lifecycle.State.STARTED, under the receiver
  // scope.
  database.repeatOnLifecycle(Lifecycle.State.STARTED) {scriptsCollectLambda(database,this)}
}
