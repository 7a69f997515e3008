package app.clicker.overlay;

import androidx.lifecycle.MutableLiveData;

import app.menu.NormalModeMenuData;
import app.script.ActionRecorder;
import app.toggle.ToggleItem;
import app.ui.sheet.PermissionBottomSheet;
import com.prilanix.autoclicker.services.AutoClickerAccessibilityService;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import accessibility.AccessibilityChecker;

import java.lang.ref.WeakReference;
import kotlin.jvm.internal.Intrinsics;

/**
 * Static entry points that start, stop and query the overlay held by the running accessibility
 * service instance.
 */
public abstract class ForegroundServiceController {
    /**
     * Starts as FALSE, so observers see a defined value before any service reports in.
     */
    public static final MutableLiveData isServiceRunning = new MutableLiveData(Boolean.FALSE);

    /**
     * Does nothing when the accessibility service is not running or the item is neither a
     * NormalModeMenuData nor an ActionRecorder with a title.
     */
    public static void launchMode(ToggleItem item, ModeLauncher modeLauncherCallBacks, ActionRecorder session) {
        Intrinsics.checkNotNullParameter(modeLauncherCallBacks, "modeLauncherCallBacks");
        boolean isMenuItem = item instanceof NormalModeMenuData;
        if (isMenuItem) {
            NormalModeMenuData modeItem = (NormalModeMenuData) item;
            AutoClickerAccessibilityService service = AutoClickerAccessibilityService.instance;
            if (service != null) {
                String title = modeItem.title;
                Intrinsics.checkNotNullParameter(title, "title");
                // A fresh controller replaces any previous one on the service, so only the latest
                // launch is reachable through it.
                OverlayController controller = new OverlayController(service);
                controller.session = session;
                service.overlayController = controller;
                // A null session passes a null name through to the controller.
                controller.handleAction(title, session != null ? session.name : null, "start_foreground_service_action");
            }
        } else if (item instanceof ActionRecorder) {
            ActionRecorder recorder = (ActionRecorder) item;
            String title = recorder.title;
            // An ActionRecorder without a title is ignored rather than rejected.
            if (title != null) {
                AutoClickerAccessibilityService service = AutoClickerAccessibilityService.instance;
                if (service != null) {
                    OverlayController controller = new OverlayController(service);
                    controller.session = session;
                    service.overlayController = controller;
                    controller.handleAction(title, session != null ? session.name : null, "start_foreground_service_action");
                }
            }
        }
    }

    /**
     * Sends the stop action through the current controller, then detaches it so
     * getNotificationTitle returns null afterwards.
     */
    public static void stopForegroundService() {
        AutoClickerAccessibilityService service = AutoClickerAccessibilityService.instance;
        if (service != null) {
            OverlayController controller = service.overlayController;
            if (controller != null) {
                controller.handleAction(controller.pointMode, controller.scriptName, "stop_foreground_service_action");
            }
            // The instance is read again because the stop action may have changed it.
            AutoClickerAccessibilityService service2 = AutoClickerAccessibilityService.instance;
            if (service2 != null) {
                service2.overlayController = null;
            }
        }
    }

    /**
     * Returns null when no service or controller is active.
     */
    public static String getNotificationTitle() {
        AutoClickerAccessibilityService service = AutoClickerAccessibilityService.instance;
        if (service != null) {
            OverlayController controller = service.overlayController;
            if (controller != null) {
                return controller.pointMode;
            }
        }
        return null;
    }

    /**
     * The weak reference lets a destroyed fragment fall through to false without showing anything.
     */
    public static boolean hasOverlayPermission(WeakReference parent) {
        boolean result = false;
        PermissionBottomSheet dialog;
        Fragment fragment = (Fragment) parent.get();
        if (fragment != null) {
            FragmentActivity activity = fragment.getActivity();
            result = true;
            // A missing host activity counts as lacking permission, so the sheet is shown in that
            // case too.
            if (activity == null || !AccessibilityChecker.hasPermissions(activity)) {
                result = false;
                dialog = new PermissionBottomSheet();
                dialog.show(fragment.getParentFragmentManager(), "PermissionBottomSheetDialog");
            }
        }
        return result;
    }
}
