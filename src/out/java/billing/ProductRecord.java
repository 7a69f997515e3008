package billing;

import com.google.android.gms.internal.ads.z40;

/**
 * Product id and type copied from the source details at construction.
 */
public final class ProductRecord {

    public final String productId;
    public final String productType;

    public ProductRecord(z40 skuDetails) {
        productId = skuDetails.J;
        productType = skuDetails.K;
    }


    public final String getProductType() {
        return productType;
    }

}
