package app.animation;

import android.view.View;

/**
 * Forwards every click to the owner; the stored index is not passed on.
 */
public final class PopupClickListener implements View.OnClickListener {
    public final int index;
    public final DataStoreHolder owner;

    public PopupClickListener(DataStoreHolder owner, int index) {
        this.index = index;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        int clickedIndex = this.index;
        DataStoreHolder.handleControlClick(this.owner);
    }
}
