package app.func;

import kotlin.jvm.functions.Function0;

/** A callback without arguments (Kotlin's Function0). */
public interface ExitAction extends Function0<Object> {
}
