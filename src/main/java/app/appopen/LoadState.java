package app.appopen;

/**
 * Three outcomes of a load: the splash keeps one for the app-open ad and one for the interstitial.
 */
public enum LoadState {
    PENDING,
    LOADED,
    FAILED,
}
