package app.appopen;

/**
 * Possible next steps in the app-open flow.
 */
public enum ActionType {
    SHOW_APP_OPEN,
    SHOW_INTERSTITIAL,
    NAVIGATE,
    WAIT;


    ActionType() {
    }
}
