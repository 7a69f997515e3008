package app.util;

/** The result of the app's lambdas that return nothing (Kotlin's Unit). */
public final class UnitValue {
    public static final UnitValue UNIT = new UnitValue();
    public static final UnitValue INSTANCE = UNIT;

    private UnitValue() {
    }

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
