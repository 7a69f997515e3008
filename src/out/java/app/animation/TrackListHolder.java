package app.animation;

import java.util.ArrayList;

/**
 * Both lists start empty and the fields are final, so they are changed in place, never replaced.
 */
public final class TrackListHolder {
    public final ArrayList entries;
    public final ArrayList pending;

    public TrackListHolder() {
        this.entries = new ArrayList();
        this.pending = new ArrayList();
    }
}
