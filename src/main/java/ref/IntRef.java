package ref;

/** A shared, changeable int captured by the drag listener and its posted updates. */
public final class IntRef {
    public int value;
}
