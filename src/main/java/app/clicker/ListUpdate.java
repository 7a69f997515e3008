package app.clicker;

/** The mode list changed: the screen redraws its cards. */
public class ListUpdate implements ScriptFlowCollector {
}
