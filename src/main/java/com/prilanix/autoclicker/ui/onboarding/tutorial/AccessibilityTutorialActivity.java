package com.prilanix.autoclicker.ui.onboarding.tutorial;

import com.prilanix.autoclicker.ui.activities.PermissionTutorialActivity;

/**
 * The permissions screen's "how to enable" tutorial: the accessibility tutorial, which
 * PermissionTutorialActivity shows when no other type is named.
 */
public class AccessibilityTutorialActivity extends PermissionTutorialActivity {
}
