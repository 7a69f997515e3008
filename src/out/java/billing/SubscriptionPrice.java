package billing;

import org.json.JSONObject;

public final class SubscriptionPrice {

    public final String billingPeriod;
    public final String formattedPrice;
    public final long priceAmountMicros;

    /**
     * Missing keys yield "" for strings and 0 for numbers; currency, recurrence and cycle count
     * are read but not kept.
     */
    public SubscriptionPrice(JSONObject offer) {
        String optString = offer.optString("billingPeriod");
        offer.optString("priceCurrencyCode");
        String optStringPrice = offer.optString("formattedPrice");
        long optLong = offer.optLong("priceAmountMicros");
        offer.optInt("recurrenceMode");
        offer.optInt("billingCycleCount");

        this.billingPeriod = optString;
        this.formattedPrice = optStringPrice;
        this.priceAmountMicros = optLong;
    }


}
