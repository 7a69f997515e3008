package billing;

import java.util.List;

/**
 * Receives the outcome of a product query with the matching list.
 */
public interface ProductListener {

    void onProducts(BillingResult billingResult, List products);
}
