package com.prilanix.autoclicker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDelegate;

import com.google.android.material.materialswitch.MaterialSwitch;
import com.prilanix.autoclicker.ui.activities.MainActivity;
import com.prilanix.autoclicker.ui.activities.SplashActivity;
import com.prilanix.autoclicker.ui.onboarding.permission.PermissionsActivity;
import com.prilanix.autoclicker.ui.onboarding.tutorial.AccessibilityTutorialActivity;
import com.prilanix.autoclicker.ui.onboarding.welcome.WelcomeActivity;
import com.prilanix.autoclicker.ui.upgrade.UpgradeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowDialog;

import prefs.AppPrefs;

@RunWith(RobolectricTestRunner.class)
public class OnboardingTest {

    private static <T extends Activity> T follow(Activity from, Class<T> screen) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(screen, next).setup().get();
    }

    @Test
    public void freshStartGoesThroughLanguageAndPermissionsToTheUpgradeScreen() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        WelcomeActivity welcome = follow(splash, WelcomeActivity.class);

        ListView languages = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        languages.performItemClick(languages.getChildAt(2), 2, 2);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("es", AppPrefs.prefs.getString("1n_4pp_l4ngu4g3", null));
        assertEquals("es", AppCompatDelegate.getApplicationLocales().toLanguageTags());
        PermissionsActivity permissions = follow(welcome, PermissionsActivity.class);

        MaterialSwitch accessibility = permissions.findViewById(R.id.accessibilitySwitch);
        assertFalse(accessibility.isChecked());
        assertEquals(View.VISIBLE, permissions.findViewById(R.id.howToEnableLink).getVisibility());
        permissions.findViewById(R.id.btnContinue).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Settings.ACTION_ACCESSIBILITY_SETTINGS, shadowOf(permissions).getNextStartedActivity().getAction());

        permissions.findViewById(R.id.btnContinue).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        UpgradeActivity upgrade = follow(permissions, UpgradeActivity.class);
        upgrade.findViewById(R.id.btnSkip).performClick();
        follow(upgrade, MainActivity.class);
        assertTrue(AppPrefs.prefs.getBoolean("0nb04rd1ng_c0mpl3t3d", false));
        follow(Robolectric.buildActivity(SplashActivity.class).setup().get(), MainActivity.class);
    }

    @Test
    public void switchesShowTheServiceAndTheNotificationAnswer() {
        Settings.Secure.putString(AppPrefs.getContext().getContentResolver(), Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES,
                "com.prilanix.autoclicker/com.prilanix.autoclicker.services.AutoClickerAccessibilityService");
        PermissionsActivity permissions = Robolectric.buildActivity(PermissionsActivity.class).setup().get();
        assertTrue(((MaterialSwitch) permissions.findViewById(R.id.accessibilitySwitch)).isChecked());
        assertEquals(View.GONE, permissions.findViewById(R.id.howToEnableLink).getVisibility());

        MaterialSwitch notifications = permissions.findViewById(R.id.notificationSwitch);
        assertFalse(notifications.isChecked());
        notifications.performClick();
        ShadowActivity.PermissionsRequest request = shadowOf(permissions).getLastRequestedPermission();
        assertEquals(Manifest.permission.POST_NOTIFICATIONS, request.requestedPermissions[0]);
        permissions.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[] {PackageManager.PERMISSION_GRANTED});
        assertTrue(notifications.isChecked());
    }

    @Test
    public void howToEnableOpensTheTutorialWithTheBrandHint() {
        ShadowBuild.setManufacturer("Xiaomi");
        PermissionsActivity permissions = Robolectric.buildActivity(PermissionsActivity.class).setup().get();
        permissions.findViewById(R.id.howToEnableLink).performClick();
        AccessibilityTutorialActivity tutorial = follow(permissions, AccessibilityTutorialActivity.class);

        assertEquals(tutorial.getString(R.string.accessibility_tutorial_title), ((TextView) tutorial.findViewById(R.id.titleText)).getText().toString());
        assertEquals("Look under \"Downloaded apps\" at the bottom of the list", ((TextView) tutorial.findViewById(R.id.hintText)).getText().toString());
        assertTrue(tutorial.player.getCurrentMediaItem().localConfiguration.uri.toString().endsWith("/accessibility/accessibility_xiaomi.mp4"));
        tutorial.findViewById(R.id.openSettingsButton).performClick();
        assertEquals(Settings.ACTION_ACCESSIBILITY_SETTINGS, shadowOf(tutorial).getNextStartedActivity().getAction());
        tutorial.findViewById(R.id.backButton).performClick();
        assertTrue(tutorial.isFinishing());
    }

    @Test
    public void unknownBrandGetsNoHintAndTheGenericVideo() {
        ShadowBuild.setManufacturer("Acme");
        PermissionsActivity permissions = Robolectric.buildActivity(PermissionsActivity.class).setup().get();
        permissions.findViewById(R.id.howToEnableLink).performClick();
        AccessibilityTutorialActivity tutorial = follow(permissions, AccessibilityTutorialActivity.class);
        assertEquals(View.GONE, tutorial.findViewById(R.id.hintText).getVisibility());
        assertTrue(tutorial.player.getCurrentMediaItem().localConfiguration.uri.toString().endsWith("/accessibility/accessibility_generic.mp4"));
    }
}
