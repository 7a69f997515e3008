package app.func;

import kotlin.jvm.functions.Function1;

/** A callback with one argument (Kotlin's Function1). */
public interface HeightCallback extends Function1<Object, Object> {
}
