package callback;

/** Told when the how-to row is tapped. */
public interface ModeHelpCallback {
}
