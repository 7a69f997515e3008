package accessibility;

import android.content.ComponentName;
import android.content.Context;
import android.provider.Settings;
import android.text.TextUtils;

import com.prilanix.autoclicker.services.AutoClickerAccessibilityService;

/** Whether the user has turned the app's accessibility service on in the system settings. */
public final class AccessibilityChecker {
    private AccessibilityChecker() {
    }

    public static boolean isEnabled(Context context) {
        ComponentName service = new ComponentName(context, AutoClickerAccessibilityService.class);
        String enabled = Settings.Secure.getString(context.getContentResolver(),
                Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES);
        if (enabled == null) {
            return false;
        }
        TextUtils.SimpleStringSplitter splitter = new TextUtils.SimpleStringSplitter(':');
        splitter.setString(enabled);
        for (String name : splitter) {
            if (service.equals(ComponentName.unflattenFromString(name))) {
                return true;
            }
        }
        return false;
    }

    /** The overlay needs only the accessibility service. */
    public static boolean hasPermissions(Context context) {
        return isEnabled(context);
    }
}
