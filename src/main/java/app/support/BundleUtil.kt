package app.support

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.constraintlayout.widget.ConstraintLayout

import util.DimensionUtils

import app.ui.binding.OverlayControlsBinding

import com.prilanix.autoclicker.R

abstract class BundleUtil {

    companion object {
        @JvmStatic
        fun applySecondRowLayout(binding: OverlayControlsBinding, sizeDp: Int, rotation: Int, visible: Boolean) {
            val size = DimensionUtils.dpToPx(sizeDp * 2)
            val secondLayout = binding.llSecond
            // An odd rotation selects the landscape background. The row is shifted left by 7 sizes
            // and down by 1.1 sizes.
            if (visible && rotation % 2 == 1) {
                secondLayout.setBackgroundResource(R.drawable.clicker_settings_bg_second_landscape)
                val layoutParams = secondLayout.layoutParams as ConstraintLayout.LayoutParams
                layoutParams.setMargins(-7 * size, (size * 1.1).toInt(), 0, 0)
                secondLayout.layoutParams = layoutParams
            } else if (visible) {
                val layoutParams = secondLayout.layoutParams as ConstraintLayout.LayoutParams
                layoutParams.setMargins(0, DimensionUtils.dpToPx(20) + size, 0, 0)
                secondLayout.layoutParams = layoutParams
                secondLayout.setBackgroundResource(R.drawable.clicker_settings_bg_second)
            }
            secondLayout.visibility = if (visible) View.VISIBLE else View.GONE
        }

        @JvmStatic
        fun updateButtonLayout(
            binding: OverlayControlsBinding,
            sizeDp: Int,
            rotation: Int,
            collapsed: Boolean,
            multiPoint: Boolean
        ) {
            // For example, if padding comes to 54 px, paddingH is 9 and paddingV is 6. Integer
            // division rounds down.
            val dimension = DimensionUtils.dpToPx(sizeDp * 2)
            val padding = DimensionUtils.dpToPx(sizeDp - 6)
            val paddingH = padding / 6
            val paddingV = padding / 9
            // Edit buttons show only while the bar is expanded. Add and remove also need
            // multi-point mode.
            val expanded = !collapsed

            binding.btnAdd.visibility = if (expanded && multiPoint) View.VISIBLE else View.GONE
            binding.btnRemove.visibility = if (expanded && multiPoint) View.VISIBLE else View.GONE
            binding.btnSave.visibility = if (expanded) View.VISIBLE else View.GONE
            binding.btnSetting.visibility = if (expanded) View.VISIBLE else View.GONE
            binding.btnVisibility.visibility = if (expanded) View.VISIBLE else View.GONE
            binding.btnClose.visibility = if (expanded) View.VISIBLE else View.GONE
            binding.btnOpen.visibility = if (expanded) View.VISIBLE else View.GONE
            // The second row is always hidden here. Its margins are left as they were.
            applySecondRowLayout(binding, sizeDp, rotation, false)

            // Collapse button rotation
            val collapseRotation = if (collapsed) 180f else 0f
            // The result is 0 or 180, less 90 in landscape, giving 0, 180, -90 or 90.
            val finalRotation = collapseRotation - if (rotation % 2 == 1) 90f else 0f
            binding.collapseButton.animate().rotation(finalRotation).setDuration(200L).start()
            val widgetViews = listOf(
                binding.multiTouchButton,
                binding.btnAdd,
                binding.btnRemove,
                binding.btnSave,
                binding.btnSetting,
                binding.btnVisibility,
                binding.btnClose,
                binding.btnOpen,
                binding.collapseButton
            )

            val extraViews = listOf(
                binding.settingButton,
                binding.colorOkButton,
                binding.saveButton,
                binding.colorCancelButton
            )

            val buttons = widgetViews + extraViews
            // Resize and pad the visible buttons
            buttons.forEach { view ->
                if (view.visibility == View.VISIBLE) {
                    val params = view.layoutParams
                    params.width = dimension
                    params.height = dimension
                    view.layoutParams = params
                    view.setPadding(paddingH, paddingV, paddingH, paddingV)
                }
            }

            val topBar = binding.topBar
            val mainLayout = binding.mainLayout
            // Odd rotations are horizontal and even ones vertical, the same test that
            // applySecondRowLayout uses.
            when (rotation % 2) {
                1 -> { // Horizontal orientation
                    mainLayout.orientation = LinearLayout.HORIZONTAL
                    mainLayout.setBackgroundResource(R.drawable.clicker_settings_landscape_bg)
                    topBar.setImageResource(R.drawable.horizontal_holder_landscape)
                    val topBarParams = topBar.layoutParams
                    topBarParams.width = dimension / 2
                    topBarParams.height = dimension
                    topBar.layoutParams = topBarParams
                    topBar.setPadding(paddingV, paddingV * 3, paddingV, paddingV * 3)
                    val mainLayoutParams = mainLayout.layoutParams
                    mainLayoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                    // Expanded, 9 widget buttons are visible in multi-point mode and 7 otherwise.
                    // The extra half is the top bar, which is dimension / 2 wide. For a dimension
                    // of 100 this gives 950 or 750.
                    mainLayoutParams.width = if (collapsed) ViewGroup.LayoutParams.WRAP_CONTENT else dimension * (if (multiPoint) 9 else 7) + dimension / 2
                    mainLayout.layoutParams = mainLayoutParams
                }
                else -> { // Vertical orientation
                    mainLayout.orientation = LinearLayout.VERTICAL
                    mainLayout.setBackgroundResource(R.drawable.clicker_settings_bg)
                    topBar.setImageResource(R.drawable.horizontal_holder)
                    val topBarParams = topBar.layoutParams
                    topBarParams.width = dimension
                    topBarParams.height = dimension / 2
                    topBar.layoutParams = topBarParams
                    topBar.setPadding(paddingV * 3, paddingV, paddingV * 3, paddingV)
                    val mainLayoutParams = mainLayout.layoutParams
                    mainLayoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                    mainLayoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
                    mainLayout.layoutParams = mainLayoutParams
                }
            }
        }
    }
}
