package billing;

import java.util.List;

/**
 * Receives a billing result with its purchases.
 */
public interface ResponseListener2 {

    void onResponse(BillingResult billingResult, List purchases);
}
