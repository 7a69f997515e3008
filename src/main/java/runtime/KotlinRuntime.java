package runtime;

/** The same Kotlin runtime checks, under the name some of the app's classes use. */
public class KotlinRuntime extends KotlinIntrinsics {
}
