package app.scripts

import android.os.Bundle
import android.view.View
import android.widget.EditText
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.autoclicker.ui.UiCallback
import app.clicker.ModeSelectViewModel
import app.clicker.overlay.ForegroundServiceController
import app.clicker.overlay.ModeLauncher
import app.script.ActionRecorder
import clicker.ScriptPageListener
import com.prilanix.autoclicker.R
import kotlinx.coroutines.launch
import lists.ScriptListAdapter

/** The scripts page of MainActivity: the saved scripts found by the search, each with play/stop and its actions menu. */
class ScriptFragment : Fragment(R.layout.fragment_script), ModeLauncher {
  @JvmField
  val listState: Lazy<ScriptListAdapter> = lazy { ScriptListAdapter(ScriptPageListener(this, 1)) }

  val viewModel: ModeSelectViewModel by lazy {
    ViewModelProvider(requireActivity())[ModeSelectViewModel::class.java]
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    view.findViewById<RecyclerView>(R.id.rv_scripts)!!.apply {
      layoutManager = LinearLayoutManager(context)
      adapter = listState.value
    }
    view.findViewById<EditText>(R.id.edt_search)!!.doAfterTextChanged { viewModel.searchQuery.value = it.toString() }
    val onServiceState = UiCallback(7, this)
    ForegroundServiceController.isServiceRunning.observe(viewLifecycleOwner) { onServiceState.invoke(it) }
    viewLifecycleOwner.lifecycleScope.launch {
      viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        @Suppress("UNCHECKED_CAST")
        viewModel.searchResults.collect { listState.value.submit(it as List<ActionRecorder>) }
      }
    }
  }
}
