package app.gesture2;

/** The demo's game modes, in the order its chips and branches use: free touch, grid, colour. */
public enum CellMode {
    FREE,
    GRID,
    COLOR
}
