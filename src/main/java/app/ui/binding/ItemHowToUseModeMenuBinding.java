package app.ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

/** The views of item_how_to_use_mode_menu, the home list's how-to-use row. */
public final class ItemHowToUseModeMenuBinding implements ViewBinding {
    public final ConstraintLayout root, container;

    /**
     * getRoot returns root; container is the row's clickable ConstraintLayout from the same layout.
     */
    public ItemHowToUseModeMenuBinding(ConstraintLayout root, ConstraintLayout container) {
        this.root = root;
        this.container = container;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
