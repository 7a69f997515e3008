package app.ui.sheet;

import android.content.DialogInterface;

/*
 * No-op click listener.
 */
public final class NoOpClickListener implements DialogInterface.OnClickListener {

    /**
     * Shared stateless instance; the class has no fields, so one object serves every caller.
     */
    public static final NoOpClickListener INSTANCE = new NoOpClickListener();

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
    }
}
