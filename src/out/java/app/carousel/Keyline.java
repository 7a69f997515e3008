package app.carousel;

/**
 * Holds a mutable value range, from minValue to maxValue.
 */
public abstract class Keyline {
    public float minValue;
    public float maxValue;
}
