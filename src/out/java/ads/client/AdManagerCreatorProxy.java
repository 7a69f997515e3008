package ads.client;

import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.internal.ads.tb_2;
import com.google.android.gms.internal.ads.vb_2;
import com.google.android.gms.internal.ads.wm;

import com.google.android.gms.dynamic.ObjectWrapper;

/**
 * Binder client for the ad manager creator; argument order must match the remote interface.
 */
public final class AdManagerCreatorProxy extends tb_2 {
    public AdManagerCreatorProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.client.IAdManagerCreator", 0);
    }

    public final IBinder createAdManager(ObjectWrapper objectWrapper, AdSizeParcel adSizeParcel, String str, wm wmVar, int i) {
        Parcel parcel = r0();
        vb_2.e(parcel, objectWrapper);
        vb_2.c(parcel, adSizeParcel);
        parcel.writeString(str);
        vb_2.e(parcel, wmVar);
        // Fixed client version written before the caller's int, which the remote side reads in
        // this order.
        parcel.writeInt(242402000);
        parcel.writeInt(i);
        Parcel reply = O2(parcel, 2);
        IBinder readStrongBinder = reply.readStrongBinder();
        // The reply parcel is recycled after the binder is read from it.
        reply.recycle();
        return readStrongBinder;
    }
}
