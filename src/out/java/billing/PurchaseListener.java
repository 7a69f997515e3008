package billing;

import java.util.List;

/**
 * Receives the outcome of a purchase query with the matching list.
 */
public interface PurchaseListener {
    void onPurchases(BillingResult billingResult, List purchases);
}
