package app.clicker

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

internal suspend fun startedStateLambda(fragment: HomeFragment) {
  // Collection runs inside the block passed with Lifecycle.State.STARTED, under the receiver
  // scope.
  fragment.repeatOnLifecycle(Lifecycle.State.STARTED) {scriptsCollectLambda(fragment,this)}
}
