package app.clicker

import androidx.lifecycle.Lifecycle
import wc.z_2

internal suspend fun startedStateLambda(database: HomeFragment) {
  // Collection runs inside the block passed with Lifecycle.State.STARTED, under the receiver
  // scope.
  z_2.n(database,Lifecycle.State.STARTED) {scriptsCollectLambda(database,this)}
}
