package app.clicker;

import android.view.View;

import actions.ActionItem;
import actions.ItemAction;

import com.prilanix.autoclicker.R;
import com.prilanix.autoclicker.services.AutoClickerAccessibilityService;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import app.ui.binding.ModeViewBinding;

import androidx.fragment.app.FragmentActivity;

import kotlin.jvm.internal.Ref.IntRef;

import util.DimensionUtils;

import java.io.Serializable;

import overlay.ActionMenuOverlay;

/**
 * kind 0 is the rating card's positive button, 1 its negative button, and any other value an
 * action-menu item. Field types depend on kind.
 */
public final class DialogClickListener implements View.OnClickListener {
    public final int kind;
    public final Serializable source;
    public final Object target;
    public final Object owner;

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            default: {
                ItemAction action = (ItemAction) this.source;
                ActionItem item = (ActionItem) this.target;
                ActionMenuOverlay overlay = (ActionMenuOverlay) this.owner;
                // A null action only closes the overlay. When the service is not running, the
                // action receives a null handler.
                if (action != null) {
                    AutoClickerAccessibilityService service = AutoClickerAccessibilityService.instance;
                    action.perform(item, service != null ? service.actionHandler : null);
                }
                overlay.dismiss();
                return;
            }
        }
    }

    public DialogClickListener(Serializable source, Object target, Object owner, int i) {
        this.kind = i;
        this.source = source;
        this.target = target;
        this.owner = owner;
    }

    /**
     * Always kind 1, the negative-button listener.
     */
    public DialogClickListener(IntRef intRef, HomeFragment homeFragment, ModeViewBinding modeViewBinding) {
        this.kind = 1;
        this.source = intRef;
        this.owner = homeFragment;
        this.target = modeViewBinding;
    }
}
