package ads.client;

/**
 * Single teardown hook; implementations release whatever the object holds.
 */
public interface AdLifecycle {
    void dispose();
}
