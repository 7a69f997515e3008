package com.prilanix.autoclicker.ui.onboarding.permission

import android.Manifest
import android.app.Application
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.os.PowerManager
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import accessibility.AccessibilityChecker
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import app.activity.PermissionResultCallback
import app.permission.flow.observePermissionsOnStart
import app.permission.flow.PermissionActionListener
import app.permission.flow.PermissionViewModel
import androidx.appcompat.app.AppCompatActivity
import app.ui.binding.SettingsRowBinding
import com.google.android.material.materialswitch.MaterialSwitch
import com.prilanix.autoclicker.R
import kotlinx.coroutines.launch

class PermissionsActivity : AppCompatActivity() {
    lateinit var binding: SettingsRowBinding

    val viewModel: PermissionViewModel by viewModels()

    /**
     * Registered as a property so the launcher exists before the activity reaches STARTED;
     * registering later would throw.
     */
    @JvmField val notificationPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission(), PermissionResultCallback(21, this))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = SettingsRowBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Set initial UI state based on system settings immediately
        // We check this BEFORE the user interacts with the UI
        binding.accessibilitySwitch.isChecked = AccessibilityChecker.isEnabled(this)

        // POST_NOTIFICATIONS is a runtime permission only from API 33, so the check is skipped
        // below that.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            val hasNotificationPermission = ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.POST_NOTIFICATIONS
            ) == PackageManager.PERMISSION_GRANTED
            binding.notificationSwitch.isChecked = hasNotificationPermission
        } else {
            // No notification permission is needed on older APIs: dim the section and disable the switch
            binding.notificationCard.alpha = 0.5f
            binding.notificationSwitch.isEnabled = false
            binding.notificationDesc.text = getString(R.string.notification_not_required)
        }

        // The battery section is not shown
        binding.batteryCard.visibility = View.GONE

        // Click listeners; the number selects the action
        binding.accessibilityCard.setOnClickListener(
            PermissionActionListener(this, 0)
        )
        binding.accessibilitySwitch.setOnClickListener(
            PermissionActionListener(this, 1)
        )
        binding.howToEnableLink.setOnClickListener(
            PermissionActionListener(this, 2)
        )
        binding.notificationCard.setOnClickListener(
            PermissionActionListener(this, 3)
        )
        binding.notificationSwitch.setOnClickListener(
            PermissionActionListener(this, 4)
        )
        binding.btnContinue.setOnClickListener(
            PermissionActionListener(this, 5)
        )
        // Collection starts and stops with the STARTED state, so no view updates are pushed while
        // the activity is stopped.
        lifecycleScope.launch { observePermissionsOnStart(this@PermissionsActivity) }
    }

    override fun onResume() {
        super.onResume()
        // Sync the view model with the current system permission state
        val context: Context = viewModel.getApplication<Application>()
        viewModel.accessibilityGranted.value = AccessibilityChecker.isEnabled(context)
        // On API levels below 33 notifications count as granted, so the flag is never false there.
        viewModel.notificationsGranted.value = Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU ||
            ContextCompat.checkSelfPermission(
                context,
                Manifest.permission.POST_NOTIFICATIONS
            ) == PackageManager.PERMISSION_GRANTED
        // PowerManager is a platform service; the non-null assertion throws if it is ever absent.
        viewModel.batteryOptimizationIgnored.value = context.getSystemService(PowerManager::class.java)!!
            .isIgnoringBatteryOptimizations(context.packageName)
        // Re-read on every resume because the user may have changed accessibility in system
        // settings while away.
        this.refreshAccessibilityState()
    }

    /**
     * Keeps the switch and help link consistent: the link shows only while the service is off.
     */
    fun refreshAccessibilityState() {
        // Check if it's actually on in the Android Settings
        val isAccessibilityEnabled = AccessibilityChecker.isEnabled(this)
        binding.accessibilitySwitch.isChecked = isAccessibilityEnabled

        // Hide/Show help link based on status
        if (isAccessibilityEnabled) {
            binding.howToEnableLink.visibility = View.GONE
        } else {
            binding.howToEnableLink.visibility = View.VISIBLE
        }
    }
}

// The views of the permissions layout under the names this screen uses (SettingsRowBinding, mode 0).
private val SettingsRowBinding.accessibilityCard get() = rootLayout
private val SettingsRowBinding.accessibilitySwitch get() = firstSwitchView as MaterialSwitch
private val SettingsRowBinding.batteryCard get() = contentLayout
private val SettingsRowBinding.btnContinue get() = buttonView
private val SettingsRowBinding.howToEnableLink get() = titleView
private val SettingsRowBinding.notificationCard get() = detailView
private val SettingsRowBinding.notificationDesc get() = summaryView
private val SettingsRowBinding.notificationSwitch get() = secondSwitchView as MaterialSwitch
