package ads.client;

import android.os.IBinder;

import com.google.android.gms.internal.ads.tb_2;

/**
 * Generic binder proxy whose descriptor and flag are supplied by the caller.
 */
public final class RemoteAdProxy extends tb_2 implements RemoteAdListener {
    public RemoteAdProxy(IBinder iBinder, String str, int i) {
        super(iBinder, str, i);
    }
}
