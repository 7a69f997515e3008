package app.data;

/** Hash helper for the app's value classes. */
public final class HashUtil {
    private HashUtil() {
    }

    /** Adds the value's hash (0 for null) to the running hash and multiplies by the factor. */
    public static int combineHash(Object value, int hash, int factor) {
        return (hash + (value == null ? 0 : value.hashCode())) * factor;
    }
}
