package app.billing;

/** A one-off message of the upgrade screen: Idle (bought), Ready (restored) or ShowError. */
public abstract class PurchaseEvent {
}
