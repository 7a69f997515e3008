/*
 * Stateless singleton purchase event with no data, shared through INSTANCE.
 */
package app.billing;

public final class Idle extends PurchaseEvent {
    public static final Idle INSTANCE = new Idle();
}
