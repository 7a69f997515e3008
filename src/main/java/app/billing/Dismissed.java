/*
 * Stateless singleton purchase state, set just before the billing flow launches.
 */
package app.billing;

public final class Dismissed extends PurchaseState {
    public static final Dismissed INSTANCE = new Dismissed();
}
