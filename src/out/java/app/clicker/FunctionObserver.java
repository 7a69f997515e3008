package app.clicker;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionAdapter;

import kotlin.jvm.internal.Intrinsics;

import app.autoclicker.ui.UiCallback;

/**
 * Adapts a UiCallback to a LiveData Observer. Every kind behaves the same: all branches invoke the
 * wrapped callback.
 */
public final class FunctionObserver implements Observer, FunctionAdapter {
    public final int kind;
    public final Function1 _function;

    /**
     * Every kind stores the same callback.
     */
    public FunctionObserver(int i, UiCallback uiCallback) {
        this.kind = i;
        if (i != 1) {
            if (i != 2) {
                if (i != 3) {
                    this._function = uiCallback;
                    return;
                } else {
                    this._function = uiCallback;
                    return;
                }
            } else {
                this._function = uiCallback;
                return;
            }
        }
        this._function = uiCallback;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0:
                this._function.invoke(obj);
                return;
            case 1:
                this._function.invoke(obj);
                return;
            case 2:
                this._function.invoke(obj);
                return;
            default:
                this._function.invoke(obj);
                return;
        }
    }

    /**
     * Equality compares only the wrapped callbacks and ignores kind. Two wrappers around one
     * callback are equal, so either can be used to find the other in observer collections.
     */
    @Override
    public final boolean equals(Object obj) {
        boolean equal;
        switch (this.kind) {
            case 0:
                if (!(obj instanceof Observer) || !(obj instanceof FunctionAdapter)) {
                    equal = false;
                    break;
                } else {
                    equal = Intrinsics.areEqual(this._function, ((FunctionObserver) ((FunctionAdapter) obj))._function);
                    break;
                }
            case 1:
                if (!(obj instanceof Observer) || !(obj instanceof FunctionAdapter)) {
                    equal = false;
                    break;
                } else {
                    equal = Intrinsics.areEqual(this._function, ((FunctionObserver) ((FunctionAdapter) obj))._function);
                    break;
                }
            case 2:
                if (!(obj instanceof Observer) || !(obj instanceof FunctionAdapter)) {
                    equal = false;
                    break;
                } else {
                    equal = Intrinsics.areEqual(this._function, ((FunctionObserver) ((FunctionAdapter) obj))._function);
                    break;
                }
            default:
                if (!(obj instanceof Observer) || !(obj instanceof FunctionAdapter)) {
                    equal = false;
                    break;
                } else {
                    equal = Intrinsics.areEqual(this._function, ((FunctionObserver) ((FunctionAdapter) obj))._function);
                    break;
                }
        }
        return equal;
    }

    /**
     * Hashes the callback alone, matching equals.
     */
    @Override
    public final int hashCode() {
        switch (this.kind) {
            case 0:
                return this._function.hashCode();
            case 1:
                return this._function.hashCode();
            case 2:
                return this._function.hashCode();
            default:
                return this._function.hashCode();
        }
    }
}
