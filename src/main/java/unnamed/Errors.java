package unnamed;

/** Helpers the app's classes share on their failure paths. */
public final class Errors {
    private Errors() {
    }

    /** Takes a value that a failing branch does not use. */
    public static void consume(Object value) {
    }
}
