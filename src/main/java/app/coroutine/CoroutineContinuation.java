package app.coroutine;

import kotlin.coroutines.Continuation;

/** A continuation as the app's compiled coroutine bodies name it (Kotlin's Continuation). */
public interface CoroutineContinuation extends Continuation<Object> {
}
