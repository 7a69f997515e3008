package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBinding;

/** The views of item_normal_mode_menu, a mode card of the home screen. */
public final class ItemNormalModeMenuBinding implements ViewBinding {
    public final MaterialCardView root;
    public final MaterialCardView card;
    public final View glowRing;
    public final MaterialCardView iconContainer;
    public final ImageView ivChevron;
    public final ImageView ivIconNormalMode;
    public final View runningDot;
    public final FrameLayout runningIndicator;
    public final MaterialTextView tvDescriptionNormalMode;
    public final MaterialTextView tvTitleNormalMode;

    public ItemNormalModeMenuBinding(MaterialCardView root, MaterialCardView card, View glowRing,
                                     MaterialCardView iconContainer, ImageView ivChevron, ImageView ivIconNormalMode,
                                     View runningDot, FrameLayout runningIndicator,
                                     MaterialTextView tvDescriptionNormalMode, MaterialTextView tvTitleNormalMode) {
        this.root = root;
        this.card = card;
        this.glowRing = glowRing;
        this.iconContainer = iconContainer;
        this.ivChevron = ivChevron;
        this.ivIconNormalMode = ivIconNormalMode;
        this.runningDot = runningDot;
        this.runningIndicator = runningIndicator;
        this.tvDescriptionNormalMode = tvDescriptionNormalMode;
        this.tvTitleNormalMode = tvTitleNormalMode;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
