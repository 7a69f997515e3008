package billing;

/**
 * Pair of feature flags, both false until set.
 */
public final class BillingFlags {

    public boolean enabled;
    public boolean supported;

}
