package ads.client;

import android.os.IInterface;

import adoptions.AdSizeOptions;
import adoptions.AdStateCallback;
import com.google.android.gms.internal.ads.cj;
import com.google.android.gms.internal.ads.ej;
import com.google.android.gms.internal.ads.fi;
import com.google.android.gms.internal.ads.fl;
import com.google.android.gms.internal.ads.gj;
import com.google.android.gms.internal.ads.ij;
import com.google.android.gms.internal.ads.kl;
import com.google.android.gms.internal.ads.lj;
import com.google.android.gms.internal.ads.oj;

/**
 * Binder interface to the ad service; listeners are set before loadAdWithOptions so that callbacks
 * are in place for the load.
 */
public interface AdServiceInterface extends IInterface {
    void setAdListener(fi adListener);
    void setAdMetadataListener(cj appEventListener);
    void setAdStateListener(AdStateCallback adStateListener);
    void setRewardedAdListener(ej rewardedAdListener);
    /**
     * The string keys which native ad the listener pair is registered for.
     */
    void addNativeAdListener(String str, ij nativeCallbackListener, gj requestCallbackListener);
    void setOnCustomClickListener(fl advancedRequestCallbackListener);
    void setUnifiedAdListener(kl mediaContentListener);
    void setNativeAdListener(oj eventListener);
    void setRequestConfiguration(ClientConfiguration newRequestConfiguration);
    void setAdEventListener(AdEventObserver adServiceClientObserver);
    void setAdSize(AdSizeOptions adSize);
    AdManagerHandle getAdManager();
    void loadAdWithOptions(lj request, LoadOptions initOptions);
}
