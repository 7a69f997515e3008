package app.util;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

/** A value computed once, on first use, by its initializer (Kotlin's synchronized lazy). */
public final class LazyValue implements Lazy {
    private Function0 initializer;
    private Object value;

    public LazyValue(Function0 initializer) {
        this.initializer = initializer;
    }

    @Override
    public synchronized Object getValue() {
        if (initializer != null) {
            value = initializer.invoke();
            initializer = null;
        }
        return value;
    }

    @Override
    public synchronized boolean isInitialized() {
        return initializer == null;
    }
}
