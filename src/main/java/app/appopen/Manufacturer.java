package app.appopen;

/**
 * Known device brands, each with the lowercase name stored in brandName.
 */
public enum Manufacturer {
    SAMSUNG("samsung"),
    XIAOMI("xiaomi"),
    ONEPLUS("oneplus"),
    OPPO("oppo"),
    VIVO("vivo"),
    REALME("realme"),
    HUAWEI("huawei"),
    /**
     * The stored name for GOOGLE is "pixel", not the enum name.
     */
    GOOGLE("pixel"),
    MOTOROLA("motorola"),
    LG("lg"),
    SONY("sony"),
    ASUS("asus"),
    NOKIA("nokia"),
    GENERIC("generic");
    
    public final String brandName;

    private Manufacturer(String brandName) {
        this.brandName = brandName;
    }
}
