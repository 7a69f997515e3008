package ref;

/** A shared, changeable float captured by the drag listener and its posted updates. */
public final class FloatRef {
    public float value;
}
