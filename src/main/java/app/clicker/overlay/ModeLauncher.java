package app.clicker.overlay;

/** The screen that launches a mode and is told about it (the home screen passes itself). */
public interface ModeLauncher {
}
