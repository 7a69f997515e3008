package app.appopen;

/**
 * Three outcomes of a load; nothing in these files sets or reads them.
 */
public enum LoadState {
    PENDING,
    LOADED,
    FAILED,
}
