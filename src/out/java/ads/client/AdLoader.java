package ads.client;

import android.os.IInterface;

/**
 * Binder-facing ad loader; each method maps to one transaction code in AdLoaderStub.
 */
public interface AdLoader extends IInterface {
    void loadAd(AdRequestParcel requestParcel);
    void loadAdWithRetry(AdRequestParcel requestParcel, int retryCount);
    String getMediationAdapterClassName();
    String getResponseId();
    boolean isLoading();
}
