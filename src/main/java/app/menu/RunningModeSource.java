package app.menu;

/** Tells a mode card which mode is running. */
public interface RunningModeSource {
}
