package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBinding;

/** The views of item_pro_mode_menu, the home list's pro mode card. */
public final class ItemProModeMenuBinding implements ViewBinding {
    public final MaterialCardView card;
    public final View glowRing;
    public final View runningDot;
    public final FrameLayout runningIndicator;

    /**
     * Only card, glowRing, runningDot and runningIndicator are kept; the other parameters are
     * accepted and dropped.
     */
    public ItemProModeMenuBinding(MaterialCardView root, MaterialCardView card, View glowRing, MaterialCardView iconContainer,
                                  ImageView ivChevron, ImageView ivIcon, View runningDot, FrameLayout runningIndicator,
                                  MaterialTextView tvDescription, MaterialTextView tvTitle) {
        this.card = root;
        this.glowRing = glowRing;
        this.runningDot = runningDot;
        this.runningIndicator = runningIndicator;
    }

    @Override
    public final View getRoot() {
        return card;
    }
}
