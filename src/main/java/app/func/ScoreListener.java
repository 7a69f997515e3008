package app.func;

import kotlin.jvm.functions.Function2;

/** A callback with two arguments (Kotlin's Function2). */
public interface ScoreListener extends Function2<Object, Object, Object> {
}
