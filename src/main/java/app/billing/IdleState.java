package app.billing;

/** No purchase flow is running. */
public final class IdleState extends PurchaseState {
    public static final IdleState INSTANCE = new IdleState();
}
