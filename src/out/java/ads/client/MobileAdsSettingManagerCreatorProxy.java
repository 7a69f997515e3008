package ads.client;

import android.os.IBinder;

import com.google.android.gms.internal.ads.tb_2;

/**
 * Client proxy for the settings manager creator; the descriptor must match the remote stub.
 */
public final class MobileAdsSettingManagerCreatorProxy extends tb_2 {
    public MobileAdsSettingManagerCreatorProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.client.IMobileAdsSettingManagerCreator", 0);
    }

}
