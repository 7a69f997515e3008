package billing;

import holder.ProductHolder;

public final class ProductList {

    public final com.google.android.gms.internal.play_billing.c0_2 products;

    public ProductList(ProductHolder productHolder) {
        this.products = (com.google.android.gms.internal.play_billing.c0_2) productHolder.products;
    }

    /**
     * Throws if the list is empty; despite the name, it returns the first product's type, not its
     * id.
     */
    public final String getFirstProductId() {
        ProductRecord skuDetails = (ProductRecord)this.products.get(0);
        return skuDetails.getProductType();
    }

}
