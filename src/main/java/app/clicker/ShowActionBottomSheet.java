package app.clicker;

/** Asks the screen for the action sheet; the mode list is left as it is. */
public final class ShowActionBottomSheet implements ScriptFlowCollector {
    public static final ShowActionBottomSheet INSTANCE = new ShowActionBottomSheet();

    private ShowActionBottomSheet() {
    }
}
