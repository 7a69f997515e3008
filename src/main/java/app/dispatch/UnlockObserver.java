package app.dispatch;

import androidx.activity.OnBackPressedCallback;

import com.prilanix.autoclicker.ui.postpurchase.PostPurchaseActivity;

/** Back on the post-purchase screen: like its continue button, it leaves only once the reveal is done. */
public final class UnlockObserver extends OnBackPressedCallback {
    public final PostPurchaseActivity activity;

    public UnlockObserver(PostPurchaseActivity activity) {
        super(true);
        this.activity = activity;
    }

    @Override
    public void handleOnBackPressed() {
        activity.continueContainer.performClick();
    }
}
