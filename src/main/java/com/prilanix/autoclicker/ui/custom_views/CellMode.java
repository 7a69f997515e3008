package com.prilanix.autoclicker.ui.custom_views;

/** The demo's game modes, in the order its chips and branches use: free touch, grid, colour. */
public enum CellMode {
    FREE,
    GRID,
    COLOR
}
