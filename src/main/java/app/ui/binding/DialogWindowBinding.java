package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.prilanix.autoclicker.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/** One binding type shared by two layouts; {@link #mode} tells which layout the views come from. */
public final class DialogWindowBinding implements ViewBinding {
    public final int mode;
    public final ViewGroup root;
    public final View buttonBack;
    public final TextView buttonNo;
    public final TextView buttonYes;
    public final ViewGroup cardContainer;
    public final LinearLayout inputLayout;
    public final View inputView;
    public final View frameView;
    public final TextView descriptionView;
    public final TextView titleView;

    /**
     * The caller supplies the mode; it must be 0 when root is a ConstraintLayout, or any other
     * value when root is a FrameLayout, to match getRoot's casts.
     */
    public DialogWindowBinding(ViewGroup root, View buttonBack, TextView buttonNo, TextView buttonYes,
                               ViewGroup cardContainer, LinearLayout inputLayout, View inputView, View frameView,
                               TextView descriptionView, TextView titleView, int mode) {
        this.mode = mode;
        this.root = root;
        this.buttonBack = buttonBack;
        this.buttonNo = buttonNo;
        this.buttonYes = buttonYes;
        this.cardContainer = cardContainer;
        this.inputLayout = inputLayout;
        this.inputView = inputView;
        this.frameView = frameView;
        this.descriptionView = descriptionView;
        this.titleView = titleView;
    }

    /** Inflates layout/dialog_window.xml. */
    public static DialogWindowBinding inflate(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.dialog_window, null, false);
        int id = R.id.btn_back;
        TextView backView = (TextView) ViewBindings.findChildViewById(view, R.id.btn_back);
        if (backView != null) {
            id = R.id.btn_no;
            TextView noView = (TextView) ViewBindings.findChildViewById(view, R.id.btn_no);
            if (noView != null) {
                id = R.id.btn_yes;
                TextView yesView = (TextView) ViewBindings.findChildViewById(view, R.id.btn_yes);
                if (yesView != null) {
                    id = R.id.cv_parent;
                    MaterialCardView cardView = (MaterialCardView) ViewBindings.findChildViewById(view, R.id.cv_parent);
                    if (cardView != null) {
                        id = R.id.edt_container;
                        TextInputLayout inputContainer = (TextInputLayout) ViewBindings.findChildViewById(view, R.id.edt_container);
                        if (inputContainer != null) {
                            id = R.id.edt_input;
                            TextInputEditText inputText = (TextInputEditText) ViewBindings.findChildViewById(view, R.id.edt_input);
                            if (inputText != null) {
                                // The inflated root is cast to FrameLayout and stored both as root
                                // and as frameView.
                                FrameLayout frame = (FrameLayout) view;
                                id = R.id.tv_description;
                                TextView descriptionView = (TextView) ViewBindings.findChildViewById(view, R.id.tv_description);
                                if (descriptionView != null) {
                                    id = R.id.tv_title;
                                    TextView titleView = (TextView) ViewBindings.findChildViewById(view, R.id.tv_title);
                                    if (titleView != null) {
                                        // Mode 1 matches the FrameLayout root, so getRoot returns
                                        // it without a cast failure.
                                        return new DialogWindowBinding(frame, backView, noView, yesView, cardView,
                                                inputContainer, inputText, frame, descriptionView, titleView, 1);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; the message gives the resource name of that
        // id.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final View getRoot() {
        int mode = this.mode;
        ViewGroup root = this.root;
        switch (mode) {
            case 0:
                return (ConstraintLayout) root;
            default:
                return (FrameLayout) root;
        }
    }
}
