package app.clicker.overlay;

import android.view.View;
import android.view.WindowManager;

import app.ui.binding.DialogWindowBinding;

/** A dialog that the accessibility service shows as an overlay window of its own. */
public final class ServiceDialog {
    public final WindowManager windowManager;
    public DialogWindowBinding viewBinding;
    /** Runs once the dialog's window is removed. */
    public Runnable onDismiss;

    public ServiceDialog(WindowManager windowManager) {
        this.windowManager = windowManager;
    }

    /** Removes the dialog's window when it is shown. */
    public final void dismiss() {
        View root = viewBinding != null ? viewBinding.root : null;
        if (root != null && root.getParent() != null && windowManager != null) {
            windowManager.removeViewImmediate(root);
        }
        if (onDismiss != null) {
            onDismiss.run();
        }
    }
}
