package app.ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class ConstraintPairBinding implements ViewBinding {
    public final ConstraintLayout first, second;

    /**
     * getRoot returns first; second is an extra ConstraintLayout from the same layout.
     */
    public ConstraintPairBinding(ConstraintLayout first, ConstraintLayout second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final View getRoot() {
        return first;
    }
}
