/*
 * Stateless singleton purchase event with no data, shared through INSTANCE.
 */
package app.billing;

public final class Ready extends PurchaseEvent {
    public static final Ready INSTANCE = new Ready();
}
