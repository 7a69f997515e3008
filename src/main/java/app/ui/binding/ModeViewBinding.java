package app.ui.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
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

import androidx.viewbinding.ViewBinding;

/** One binding type shared by three layouts; {@link #mode} tells which layout the views come from. */
public final class ModeViewBinding implements ViewBinding {
    public final int mode;
    public final ViewGroup container;
    public final View headerView;
    public final View contentView;
    public final View iconView;
    public final View secondIconView;
    public final View thirdIconView;
    public final View fourthIconView;
    public final View actionButton;
    public final View firstOptionView;
    public final View secondOptionView;
    public final View thirdOptionView;
    public final ViewGroup firstCardView;
    public final View fifthIconView;
    public final ViewGroup secondCardView;
    public final View pictureView;
    public final View placeholderView;
    public final TextView titleView;
    public final View toolbar;
    public final View ratingView;
    public final TextView subtitleView;

    public ModeViewBinding(LinearLayout container, LinearLayout headerView, LinearLayout contentView,
                           ImageView iconView, ImageView secondIconView, ImageView thirdIconView,
                           ImageView fourthIconView, LinearLayout actionButton, LinearLayout firstOptionView,
                           LinearLayout secondOptionView, LinearLayout thirdOptionView, LinearLayout firstCardView,
                           ImageView fifthIconView, LinearLayout secondCardView, LinearLayout pictureView,
                           LinearLayout placeholderView, TextView titleView, Toolbar toolbar,
                           LinearLayout ratingView, TextView subtitleView) {
        // The mode value is fixed per constructor, so getRoot can cast safely only as long as each
        // constructor keeps its own number.
        this.mode = 0;
        // Mode 0 layout: every view is a LinearLayout, ImageView, TextView or Toolbar, and the
        // root is the LinearLayout container.
        this.container = container;
        this.headerView = headerView;
        this.contentView = contentView;
        this.iconView = iconView;
        this.secondIconView = secondIconView;
        this.thirdIconView = thirdIconView;
        this.fourthIconView = fourthIconView;
        this.actionButton = actionButton;
        this.firstOptionView = firstOptionView;
        this.secondOptionView = secondOptionView;
        this.thirdOptionView = thirdOptionView;
        this.firstCardView = firstCardView;
        this.fifthIconView = fifthIconView;
        this.secondCardView = secondCardView;
        this.pictureView = pictureView;
        this.placeholderView = placeholderView;
        this.titleView = titleView;
        this.toolbar = toolbar;
        this.ratingView = ratingView;
        this.subtitleView = subtitleView;
    }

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

    public ModeViewBinding(CoordinatorLayout container, MaterialButton headerView, MaterialButton contentView,
                           ExtendedFloatingActionButton actionButton, MaterialCardView firstOptionView,
                           MaterialCardView secondOptionView, ImageView iconView, MaterialCardView thirdOptionView,
                           MaterialCardView firstCardView, ConstraintLayout secondCardView, TextView titleView,
                           ImageView secondIconView, ImageView thirdIconView, AppCompatImageView pictureView,
                           MaterialButton placeholderView, RatingBar ratingView, RecyclerView fourthIconView,
                           TextView subtitleView, TextView fifthIconView, MaterialButton toolbar) {
        // Mode 2 layout: the container is a CoordinatorLayout, and several fields hold unrelated
        // widget types (a RecyclerView in fourthIconView, a ScaleRatingBar in ratingView), so
        // callers must check mode before casting any field.
        this.mode = 2;
        this.container = container;
        this.headerView = headerView;
        this.contentView = contentView;
        this.actionButton = actionButton;
        this.firstOptionView = firstOptionView;
        this.secondOptionView = secondOptionView;
        this.iconView = iconView;
        this.thirdOptionView = thirdOptionView;
        this.firstCardView = firstCardView;
        this.secondCardView = secondCardView;
        this.titleView = titleView;
        this.secondIconView = secondIconView;
        this.thirdIconView = thirdIconView;
        this.pictureView = pictureView;
        this.placeholderView = placeholderView;
        this.ratingView = ratingView;
        this.fourthIconView = fourthIconView;
        this.subtitleView = subtitleView;
        this.fifthIconView = fifthIconView;
        this.toolbar = toolbar;
    }

    @Override
    public final View getRoot() {
        int mode = this.mode;
        ViewGroup container = this.container;
        switch (mode) {
            case 0:
                return (LinearLayout) container;
            // In mode 1 the root is contentView, so container here is only a child LinearLayout.
            case 1:
                return (ScrollView) contentView;
            // Any mode other than 0 or 1 is treated as mode 2.
            default:
                return (CoordinatorLayout) container;
        }
    }
}
