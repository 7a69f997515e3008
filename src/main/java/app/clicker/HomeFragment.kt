package app.clicker

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import adapters.ModeListAdapter
import app.autoclicker.ui.UiCallback
import app.clicker.overlay.ForegroundServiceController
import app.clicker.overlay.ModeLauncher
import app.ui.binding.ModeViewBinding
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton
import com.prilanix.autoclicker.R
import com.prilanix.autoclicker.ui.activities.AboutActivity
import com.prilanix.autoclicker.ui.setting.SettingActivity
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch

/** The home page of MainActivity: the click modes, the start button, the rating card and the menu. */
class HomeFragment : Fragment(R.layout.fragment_home), ModeLauncher {
  @JvmField
  @Suppress("UNCHECKED_CAST")
  val modeAdapter: Lazy<ModeListAdapter> = lazy(ProviderLambda(this, 0) as () -> ModeListAdapter)

  val viewModel: ModeSelectViewModel by lazy {
    ViewModelProvider(requireActivity())[ModeSelectViewModel::class.java]
  }

  var binding: ModeViewBinding? = null

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    val binding = ModeViewBinding(
      view.findViewById<CoordinatorLayout>(R.id.home_root), view.findViewById<MaterialButton>(R.id.btn_no),
      view.findViewById<MaterialButton>(R.id.btn_menu), view.findViewById<ExtendedFloatingActionButton>(R.id.fab_start),
      view.findViewById<MaterialCardView>(R.id.pro_card), view.findViewById<MaterialCardView>(R.id.demo_card), null as ImageView?, null as MaterialCardView?,
      view.findViewById<MaterialCardView>(R.id.rating_card), null as ConstraintLayout?,
      view.findViewById<TextView>(R.id.tv_title), null as ImageView?, null as ImageView?, null as AppCompatImageView?,
      view.findViewById<MaterialButton>(R.id.btn_help), view.findViewById<RatingBar>(R.id.rating_bar),
      view.findViewById<RecyclerView>(R.id.rv_modes), view.findViewById<TextView>(R.id.tv_rating_message),
      null as TextView?, view.findViewById<MaterialButton>(R.id.btn_yes),
    )
    this.binding = binding
    (binding.fourthIconView as RecyclerView).apply {
      layoutManager = LinearLayoutManager(context)
      adapter = modeAdapter.value
    }
    binding.contentView.setOnClickListener(MainScreenClickListener(this, 0))
    binding.placeholderView.setOnClickListener(MainScreenClickListener(this, 4))
    binding.firstOptionView.setOnClickListener(MainScreenClickListener(this, 1))
    binding.secondOptionView.setOnClickListener(MainScreenClickListener(this, 3))
    binding.actionButton.setOnClickListener(MainScreenClickListener(this, 2))
    val step = Ref.IntRef()
    binding.toolbar.setOnClickListener(DialogClickListener(step, binding, this, 0))
    binding.headerView.setOnClickListener(DialogClickListener(step, this, binding))
    binding.firstCardView.visibility = if (HomeViewModel.isRatingCardDismissed()) View.GONE else View.VISIBLE
    updateFabState(this, false)
    ForegroundServiceController.isServiceRunning.observe(viewLifecycleOwner) { UiCallback(6, this).invoke(it) }
    viewLifecycleOwner.lifecycleScope.launch { startedStateLambda(this@HomeFragment) }
  }

  override fun onDestroyView() {
    super.onDestroyView()
    binding = null
  }

  /** The home menu's items (MenuActionListener kind 20): Settings and About open their screens. */
  fun onMenuItemClick(item: MenuItem): Boolean {
    if (item.itemId == R.id.action_settings) {
      startActivity(Intent(requireContext(), SettingActivity::class.java))
      return true
    }
    if (item.itemId == R.id.action_about) {
      startActivity(Intent(requireContext(), AboutActivity::class.java))
      return true
    }
    return false
  }

  companion object {
    /** Shows the start button as a stop button while the selected mode is running. */
    @JvmStatic
    fun updateFabState(fragment: HomeFragment, running: Boolean) {
      val fab = fragment.binding?.actionButton as? ExtendedFloatingActionButton ?: return
      fab.setText(if (running) R.string.stop_clicker else R.string.start)
    }
  }
}
