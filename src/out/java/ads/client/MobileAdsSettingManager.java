package ads.client;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.dl;
import com.google.android.gms.internal.ads.wm;

import java.util.List;

import com.google.android.gms.dynamic.IObjectWrapper;

/**
 * Binder interface for global ad settings; MobileAdsSettingManagerStub assigns each method its
 * transaction code.
 */
public interface MobileAdsSettingManager extends IInterface {
    void disableAdInspector();

    void initialize(dl listener);

    void setAdErrorListener(wm listener);

    void setAdInspectorClosedListener(AdInspectorClosedListener listener);

    void setAppId(String str);

    void setAppMuted(boolean mute);

    void setAppVolume(float volume);

    /**
     * The only method here that declares RemoteException.
     */
    void setContentLoading(boolean loading) throws RemoteException;

    void setPluginName(String str);

    void setRequestConfiguration(InspectorRequestParcel inspectorRequestParcel);

    void showAdOverlay(IObjectWrapper contextWrapper, String adUnitString);

    void openAdInspector(IObjectWrapper listener, String str);

    void resetState();

    List getTestDeviceList();

    void setUserAgent(String str);

    float getAppVolume();

    boolean isAppMuted();

    String getVersionString();
}
