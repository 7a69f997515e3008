package app.billing;

/** The state of the upgrade screen's buy button: IdleState, or Dismissed while a buy flow runs. */
public abstract class PurchaseState {
}
