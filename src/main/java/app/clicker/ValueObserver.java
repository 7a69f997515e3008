package app.clicker;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

/** Hands each value a LiveData reports to its callback (kinds 2 and 3: the settings tabs). */
public final class ValueObserver implements Observer {
    public final int kind;
    public final Function1 callback;

    public ValueObserver(int kind, Function1 callback) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public void onChanged(Object value) {
        callback.invoke(value);
    }
}
