package menu

import android.view.MenuItem
import android.widget.PopupMenu
import androidx.lifecycle.lifecycleScope
import app.appopen.writeScript
import app.script.ActionRecorder
import app.scripts.ScriptFragment
import com.prilanix.autoclicker.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/** The actions menu of a saved script (kind 16: the scripts page's row menu); export writes it to a text file. */
class MenuActionHandler(private val fragment: ScriptFragment, private val kind: Int, private val script: ActionRecorder) :
  PopupMenu.OnMenuItemClickListener {
  override fun onMenuItemClick(item: MenuItem): Boolean {
    if (item.itemId != R.id.action_export) return false
    val context = fragment.requireContext().applicationContext
    fragment.lifecycleScope.launch(Dispatchers.IO) { writeScript(context, script) }
    return true
  }
}
