package ref;

/** A shared, changeable Runnable captured by the drag listener and its posted updates. */
public final class RunnableRef {
    public Runnable value;
}
