package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBinding;

public final class CardBinding implements ViewBinding {
    public final MaterialCardView card;
    public final View topView;
    public final View bottomView;
    public final FrameLayout frame;

    /**
     * Only card, topView, bottomView and frame are kept; the other parameters are accepted and
     * dropped.
     */
    public CardBinding(MaterialCardView card, MaterialCardView headerCard, View topView, MaterialCardView bodyCard,
                       ImageView iconView, ImageView badgeView, View bottomView, FrameLayout frame,
                       MaterialTextView titleView, MaterialTextView subtitleView) {
        this.card = card;
        this.topView = topView;
        this.bottomView = bottomView;
        this.frame = frame;
    }

    @Override
    public final View getRoot() {
        return card;
    }
}
