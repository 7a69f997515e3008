package ads.client;

import android.os.IBinder;

import com.google.android.gms.internal.ads.tb_2;

/**
 * Binder proxy for the signal generator interface, with all transport handled by the superclass.
 */
public final class RemoteInterfaceProxy extends tb_2 implements SignalGeneratorInterface {
    public RemoteInterfaceProxy(IBinder binder, String str, int i) {
        super(binder, str, i);
    }
}
