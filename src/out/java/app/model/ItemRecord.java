package app.model;

import common.ValueHolder;

import java.util.Collections;
import java.util.List;

/**
 * Immutable holder of a header, an item list, a listener and a label. Every field is stored
 * exactly as passed, with no null checks.
 */
public final class ItemRecord {

    public final List items;
    public final ItemListener listener;
    public final ItemHeader header;
    public final String label;

    public static final int DEFAULT_FLAGS = 0;

    static {
        Collections.unmodifiableList((List) new ValueHolder(12).value);
    }

    public ItemRecord(ItemHeader header, List items, ItemListener listener, String label) {
        this.header = header;
        this.items = items;
        this.listener = listener;
        this.label = label;
    }

}
