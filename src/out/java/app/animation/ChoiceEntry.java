package app.animation;

import support.IndexedSpec;

/**
 * Plain value for one selectable choice; type and index are stored as given, with no range check.
 */
public final class ChoiceEntry {
    public static final IndexedSpec defaultSpec = new IndexedSpec(20);
    public static final IndexedSpec fallbackSpec = new IndexedSpec(21);
    public final String description;
    public final int index;
    public final String label;
    public final int type;

    public ChoiceEntry(int type, int index, String label, String description) {
        this.type = type;
        this.index = index;
        this.label = label;
        this.description = description;
    }
}
