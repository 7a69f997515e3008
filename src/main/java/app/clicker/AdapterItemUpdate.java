package app.clicker;

/** A mode card's state (selected, running) changed. */
public final class AdapterItemUpdate extends ListUpdate {
    public static final AdapterItemUpdate INSTANCE = new AdapterItemUpdate();

    private AdapterItemUpdate() {
    }
}
