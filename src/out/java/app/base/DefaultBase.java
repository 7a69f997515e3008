package app.base;

/**
 * Passes 0 as the fixed constructor argument for every subclass.
 */
public abstract class DefaultBase extends fd.b_2 {

    public DefaultBase() {
        super(0);
    }
}
