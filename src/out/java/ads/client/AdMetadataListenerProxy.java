package ads.client;

import android.os.IBinder;

import com.google.android.gms.internal.ads.tb_2;

/**
 * Binder proxy for the remote ad metadata listener descriptor.
 */
public final class AdMetadataListenerProxy extends tb_2 implements AdMetadataListener {
    public AdMetadataListenerProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.client.IAdMetadataListener", 0);
    }
}
