package callbacks;

import android.view.View;
import android.view.WindowManager;

import app.clicker.overlay.OverlayController;
import app.ui.repetition.RepetitionSheetController;
import androidx.viewbinding.ViewBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Runs once an overlay sheet has slid out: removes its window. Kind 2 is the stop-after sheet
 * (owner RepetitionSheetPresenter); any other kind the settings sheet, whose control-bar button
 * may then open it again (owner RepetitionSheetController).
 */
public final class SheetCallback implements Function0 {
    public final ViewBinding binding;
    public final int kind;
    public final Object owner;

    public SheetCallback(ViewBinding binding, int kind, Object owner) {
        this.binding = binding;
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public Object invoke() {
        View root = binding.getRoot();
        WindowManager windowManager = OverlayController.getWindowManager();
        if (windowManager != null && root.getParent() != null) {
            windowManager.removeView(root);
        }
        if (kind != 2) {
            ((RepetitionSheetController) owner).overlay.isSettingsSheetOpen = false;
        }
        return Unit.INSTANCE;
    }
}
