package app.ui.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.willy.ratingbar.ScaleRatingBar;

import core.SheetBinding;

/** One binding type shared by three layouts; {@link #mode} tells which layout the views come from. */
public final class ModeViewBinding implements SheetBinding {
    // Parked until the upgrade paywall (UpgradeActivity) is in the build: the mode 1 constructor,
    // for activity_upgrade; the class itself is in src/main/java.

    public ModeViewBinding(ScrollView contentView, ImageButton actionButton, MaterialButton firstOptionView,
                           MaterialButton secondOptionView, MaterialButton thirdOptionView,
                           MaterialCardView firstCardView, MaterialCardView secondCardView,
                           MaterialCardView pictureView, LinearLayout container, ShimmerFrameLayout placeholderView,
                           LinearLayout headerView, TextView titleView, TextView subtitleView, TextView ratingView,
                           TextView iconView, TextView secondIconView, TextView thirdIconView,
                           TextView fourthIconView, TextView fifthIconView, TextView toolbar) {
        // Mode 1 layout: the root is the ScrollView passed as contentView, not the container, so
        // getRoot switches on which field to return.
        this.mode = 1;
        this.contentView = contentView;
        this.actionButton = actionButton;
        this.firstOptionView = firstOptionView;
        this.secondOptionView = secondOptionView;
        this.thirdOptionView = thirdOptionView;
        this.firstCardView = firstCardView;
        this.secondCardView = secondCardView;
        this.pictureView = pictureView;
        this.container = container;
        this.placeholderView = placeholderView;
        this.headerView = headerView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.ratingView = ratingView;
        this.iconView = iconView;
        this.secondIconView = secondIconView;
        this.thirdIconView = thirdIconView;
        this.fourthIconView = fourthIconView;
        this.fifthIconView = fifthIconView;
        this.toolbar = toolbar;
    }

}
