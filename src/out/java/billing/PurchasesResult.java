package billing;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * Value pair of a billing result and its purchases; both are checked non-null on construction.
 */
public final class PurchasesResult {

    public final BillingResult billingResult;
    public final List purchasesList;

    public PurchasesResult(BillingResult billingResult, List purchasesList) {
        Intrinsics.checkNotNullParameter(billingResult, "billingResult");
        Intrinsics.checkNotNullParameter(purchasesList, "purchasesList");
        this.billingResult = billingResult;
        this.purchasesList = purchasesList;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PurchasesResult)) {
            return false;
        }
        PurchasesResult purchasesResult = (PurchasesResult) other;
        // Equal only when both the result and the list compare equal.
        if (Intrinsics.areEqual(billingResult, purchasesResult.billingResult)) {
            if (Intrinsics.areEqual(purchasesList, purchasesResult.purchasesList)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Hash combines both fields as result hash * 31 + list hash, matching equals.
        return purchasesList.hashCode() + (billingResult.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "PurchasesResult(billingResult=" + billingResult + ", purchasesList=" + purchasesList + ")";
    }


}
