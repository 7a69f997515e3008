/*
 * Holds one purchasable plan: the product id and plan type fixed at construction, plus pricing and
 * offer fields that stay public and mutable so they can be filled after the object exists.
 * UpgradeClickListener reads productDetails, offerToken and baseOfferToken from the plan stored
 * under the selected id in the view model's productDetails map to build billing parameters.
 * Equality and hashing cover all eleven fields, so changing any pricing or offer field changes
 * both results.
 */
package app.billing;

import com.android.billingclient.api.ProductDetails;

import app.data.HashUtil;
import kotlin.jvm.internal.Intrinsics;

public final class PlanInfo {
    public String baseOfferToken;
    public int discountPercent;
    public String freeTrialPeriod;
    public final String monthlyEquivalent;
    public String offerToken;
    public final String planType;
    public String priceString;
    public long priceMicros;
    public ProductDetails productDetails;
    public final String productId;
    public String strikethroughPrice;

    /**
     * Only the two identity fields come from the arguments; every other field starts as null or
     * zero and is left for callers to fill, while monthlyEquivalent is final and stays null.
     */
    public PlanInfo(String productId, String planType) {
        this.productId = productId;
        this.planType = planType;
        this.priceString = null;
        this.monthlyEquivalent = null;
        this.strikethroughPrice = null;
        this.priceMicros = 0;
        this.discountPercent = 0;
        this.productDetails = null;
        this.offerToken = null;
        this.baseOfferToken = null;
        this.freeTrialPeriod = null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PlanInfo)) {
            return false;
        }
        PlanInfo planInfo = (PlanInfo) obj;
        // Reference fields are compared with the null-safe areEqual and the two numeric fields
        // with ==, so two plans that are both still unpriced compare equal when their ids and
        // types match.
        return Intrinsics.areEqual(this.productId, planInfo.productId) && Intrinsics.areEqual(this.planType, planInfo.planType) && Intrinsics.areEqual(this.priceString, planInfo.priceString) && Intrinsics.areEqual(this.monthlyEquivalent, planInfo.monthlyEquivalent) && Intrinsics.areEqual(this.strikethroughPrice, planInfo.strikethroughPrice) && this.priceMicros == planInfo.priceMicros && this.discountPercent == planInfo.discountPercent && Intrinsics.areEqual(this.productDetails, planInfo.productDetails) && Intrinsics.areEqual(this.offerToken, planInfo.offerToken) && Intrinsics.areEqual(this.baseOfferToken, planInfo.baseOfferToken) && Intrinsics.areEqual(this.freeTrialPeriod, planInfo.freeTrialPeriod);
    }

    @Override
    public final int hashCode() {
        // The fields are folded into a multiply-by-31 chain in the same order equals lists them,
        // with null fields adding 0; productId is dereferenced directly, so a null productId makes
        // hashCode throw NullPointerException.
        int combined = HashUtil.combineHash(this.planType, this.productId.hashCode() * 31, 31);
        String priceString = this.priceString;
        int priceHash = (combined + (priceString == null ? 0 : priceString.hashCode())) * 31;
        String monthlyEquivalent = this.monthlyEquivalent;
        int monthlyHash = (priceHash + (monthlyEquivalent == null ? 0 : monthlyEquivalent.hashCode())) * 31;
        String strikethroughPrice = this.strikethroughPrice;
        // priceMicros goes through Long.hashCode, which folds the high and low 32 bits together
        // before it is added to the chain.
        int discountHash = HashUtil.combineHash(this.discountPercent, (Long.hashCode(this.priceMicros) + ((monthlyHash + (strikethroughPrice == null ? 0 : strikethroughPrice.hashCode())) * 31)) * 31, 31);
        ProductDetails details = this.productDetails;
        int detailsHash = (discountHash + (details == null ? 0 : details.hashCode())) * 31;
        String offerToken = this.offerToken;
        int offerHash = (detailsHash + (offerToken == null ? 0 : offerToken.hashCode())) * 31;
        String baseOfferToken = this.baseOfferToken;
        int baseOfferHash = (offerHash + (baseOfferToken == null ? 0 : baseOfferToken.hashCode())) * 31;
        String freeTrialPeriod = this.freeTrialPeriod;
        return baseOfferHash + (freeTrialPeriod != null ? freeTrialPeriod.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // planType is printed under the label "type"; the other labels match the field names.
        return "PlanInfo(productId=" + this.productId + ", type=" + this.planType + ", priceString=" + this.priceString
                + ", monthlyEquivalent=" + this.monthlyEquivalent + ", strikethroughPrice=" + this.strikethroughPrice
                + ", priceMicros=" + this.priceMicros + ", discountPercent=" + this.discountPercent
                + ", productDetails=" + this.productDetails + ", offerToken=" + this.offerToken
                + ", baseOfferToken=" + this.baseOfferToken + ", freeTrialPeriod=" + this.freeTrialPeriod + ")";
    }
}
