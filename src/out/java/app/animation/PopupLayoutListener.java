package app.animation;

import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.media3.ui.PlayerControlView;

public final class PopupLayoutListener implements View.OnLayoutChangeListener {
    public final int mode;
    public final Object data;

    public PopupLayoutListener(int mode, Object data) {
        this.mode = mode;
        this.data = data;
    }

    /**
     * Mode 0 keeps the settings popup anchored when the view's size changes; any other mode
     * recomputes the compact layout of the player controls.
     */
    @Override
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight,
            int oldBottom) {
        int mode = this.mode;
        switch (mode) {
            case 0:
                PlayerControlView holder = (PlayerControlView) this.data;
                holder.getClass();
                // Only a real size change moves the popup; a plain shift with the same size leaves
                // it alone.
                if (right - left != oldRight - oldLeft || bottom - top != oldBottom - oldTop) {
                    PopupWindow popupWindow = holder.settingsWindow;
                    if (popupWindow.isShowing()) {
                        holder.updateSettingsWindowSize();
                        // Keeps the popup at the right edge, just above the view, e.g. width 1080,
                        // popup 400, margin 16 gives x 664.
                        popupWindow.update(view, (holder.getWidth() - popupWindow.getWidth()) - holder.settingsWindowMargin,
                                (-popupWindow.getHeight()) - holder.settingsWindowMargin, -1, -1);
                        break;
                    }
                }
                break;
            default:
                PlayerLayoutController controller = (PlayerLayoutController) this.data;
                View containerView = controller.containerView;
                // Sizes are content sizes with padding removed, so they compare with the bars'
                // padded-out content sizes.
                int width = (containerView.getWidth() - containerView.getPaddingLeft()) - containerView.getPaddingRight();
                int height = (containerView.getHeight() - containerView.getPaddingBottom()) - containerView.getPaddingTop();
                View primaryBar = controller.primaryBar;
                int primaryWidth = PlayerLayoutController.widthWithMargins(primaryBar);
                int widthChanged = 0;
                int primaryContentWidth = primaryWidth - (primaryBar != null ? primaryBar.getPaddingLeft() + primaryBar.getPaddingRight() : 0);
                int primaryHeight = 0;
                if (primaryBar != null) {
                    primaryHeight = primaryBar.getHeight();
                    ViewGroup.LayoutParams layoutParams = primaryBar.getLayoutParams();
                    if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
                        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) layoutParams;
                        primaryHeight += params.topMargin + params.bottomMargin;
                    }
                }
                int primaryContentHeight = primaryHeight - (primaryBar != null ? primaryBar.getPaddingTop() + primaryBar.getPaddingBottom() : 0);
                int leadingWidth = PlayerLayoutController.widthWithMargins(controller.leadingView);
                // The width needed is the primary bar's content or the leading and trailing views
                // side by side, whichever is wider.
                int max = Math.max(primaryContentWidth, PlayerLayoutController.widthWithMargins(controller.trailingView) + leadingWidth);
                View secondaryBar = controller.secondaryBar;
                int secondaryHeight = 0;
                if (secondaryBar != null) {
                    secondaryHeight = secondaryBar.getHeight();
                    ViewGroup.LayoutParams layoutParams = secondaryBar.getLayoutParams();
                    if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
                        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) layoutParams;
                        secondaryHeight += params.topMargin + params.bottomMargin;
                    }
                }
                // compact layout when the bars no longer fit into the container
                boolean compact = width <= max || height <= (secondaryHeight * 2) + primaryContentHeight;
                // Posts only when the flag flips, so repeated layout passes do not queue the same
                // change again; posting runs it after the current pass.
                if (controller.compactMode != compact) {
                    controller.compactMode = compact;
                    view.post(new LayoutRunnable(controller, 5));
                }
                if (right - left != oldRight - oldLeft) {
                    widthChanged = 1;
                }
                // A width change is handled only outside compact mode.
                if (!controller.compactMode && widthChanged != 0) {
                    view.post(new LayoutRunnable(controller, 6));
                    break;
                }
                break;
        }
    }
}
