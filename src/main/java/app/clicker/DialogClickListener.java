package app.clicker;

import android.view.View;

import com.prilanix.autoclicker.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import app.ui.binding.ModeViewBinding;

import androidx.fragment.app.FragmentActivity;

import kotlin.jvm.internal.Ref.IntRef;

import util.DimensionUtils;

import java.io.Serializable;
import kotlin.jvm.internal.Ref;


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
            case 0: {
                Ref.IntRef count = (Ref.IntRef) this.source;
                ModeViewBinding binding = (ModeViewBinding) this.target;
                HomeFragment homeFragment = (HomeFragment) this.owner;
                // count.element is a step shared by both rating-card buttons: 0 for the first
                // prompt, 2 once the rating question is shown.
                int step = count.element;
                if (step == 0) {
                    String message = homeFragment.getString(R.string.how_about_a_rating_on_the_play_store);
                    binding.subtitleView.setText(message);
                    ((MaterialButton) binding.toolbar).setText(homeFragment.getString(R.string.ok_sure));
                    ((MaterialButton) binding.headerView).setText(homeFragment.getString(R.string.no_thanks));
                    // Both buttons read this step, so after this the negative button dismisses the
                    // card instead of opening help.
                    count.element = 2;
                } else if (step == 2) {
                    homeFragment.getViewModel();
                    // Records the dismissal, opens the store page only while an activity is
                    // attached, and hides the card either way.
                    HomeViewModel.dismissRatingCard();
                    FragmentActivity activity = homeFragment.getActivity();
                    if (activity != null) {
                        DimensionUtils.openUrl(activity, "https://play.google.com/store/apps/details?id=YOUR_APP_ID");
                    }
                    ((MaterialCardView) binding.firstCardView).setVisibility(View.GONE);
                }
                return;
            }
            case 1: {
                Ref.IntRef count = (Ref.IntRef) this.source;
                HomeFragment homeFragment = (HomeFragment) this.owner;
                ModeViewBinding binding = (ModeViewBinding) this.target;
                int step = count.element;
                // At step 0 the negative button opens the help page and leaves the card visible.
                if (step == 0) {
                    FragmentActivity activity = homeFragment.getActivity();
                    if (activity != null) {
                        DimensionUtils.openUrl(activity, "https://help.example/troubleshoot/");
                    }
                } else if (step == 2) {
                    homeFragment.getViewModel();
                    HomeViewModel.dismissRatingCard();
                    ((MaterialCardView) binding.firstCardView).setVisibility(View.GONE);
                }
                return;
            }
        }
    }

    public DialogClickListener(Serializable source, Object target, Object owner, int kind) {
        this.kind = kind;
        this.source = source;
        this.target = target;
        this.owner = owner;
    }

    /**
     * Always kind 1, the negative-button listener.
     */
    public DialogClickListener(Ref.IntRef intRef, HomeFragment homeFragment, ModeViewBinding modeViewBinding) {
        this.kind = 1;
        this.source = intRef;
        this.owner = homeFragment;
        this.target = modeViewBinding;
    }
}
