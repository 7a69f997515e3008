package app.util;

import app.ads.AdRequestInput;

/**
 * Shared singleton whose value is read anew on every call.
 */
public final class ValueProvider {
    public static final ValueProvider INSTANCE = new ValueProvider();

    public final int getValue() {
        return AdRequestInput.readValue();
    }
}
