package app.clicker;

/** An event the home view model sends to its screen through uiState. */
public interface ScriptFlowCollector {
}
