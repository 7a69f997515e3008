package ads.client;

import android.content.Context;

import com.google.android.gms.internal.ads.qf0;
import com.google.android.gms.internal.ads.um;
import com.google.android.gms.internal.ads.wm;

import remote.AdFactory;
import com.google.android.gms.dynamic.ObjectWrapper;

/**
 * Builds an interstitial ad manager remotely, locally, or as a no-op fallback that reports the ad
 * type.
 */
public final class InterstitialAdLoader extends ClientLoader {
    public final Context context;
    public final AdSizeParcel adSizeInfo;
    public final String adUnitId;
    public final wm requestParams;
    public final AdFactory factory;

    public InterstitialAdLoader(AdFactory adFactory, Context context, AdSizeParcel adSizeParcel, String str, um umVar) {
        this.context = context;
        this.adSizeInfo = adSizeParcel;
        this.adUnitId = str;
        this.requestParams = umVar;
        this.factory = adFactory;
    }

    @Override
    public final Object createFallback() {
        AdFactory.reportAdType(this.context, "interstitial");
        return new NoOpAdManager();
    }

    @Override
    public final Object createRemote(RemoteClientApi remoteClientApi) {
        // The version number passed here must match the one written by the creator proxy.
        return remoteClientApi.createInterstitial(new ObjectWrapper(this.context), this.adSizeInfo, this.adUnitId, this.requestParams, 242402000);
    }

    @Override
    public final Object createLocal() {
        return ((qf0) this.factory.delegate).m(this.context, this.adSizeInfo, this.adUnitId, this.requestParams, 2);
    }
}
