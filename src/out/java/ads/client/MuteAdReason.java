package ads.client;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import com.google.android.gms.internal.ads.ub_2;

/**
 * Local binder stub holding a mute reason's id and description.
 */
public final class MuteAdReason extends ub_2 implements MuteReason {
    public final String reasonId;
    public final String description;

    public MuteAdReason(String str, String str2) {
        super("com.google.android.gms.ads.internal.client.IMuteThisAdReason");
        this.reasonId = str;
        this.description = str2;
    }

    /**
     * Returns the local object when in the same process, else wraps the binder in a proxy; null
     * binder yields null.
     */
    public static MuteReason asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.ads.internal.client.IMuteThisAdReason");
        if (localInterface instanceof MuteReason) {
            return (MuteReason) localInterface;
        }
        return new MuteReasonProxy(binder, "com.google.android.gms.ads.internal.client.IMuteThisAdReason", 0);
    }

    @Override
    public final String getReasonId() {
        return this.reasonId;
    }

    @Override
    public final String getDescription() {
        return this.description;
    }

    @Override
    public final boolean Y3(int i, Parcel parcel, Parcel parcel2) {
        if (i == 1) {
            parcel2.writeNoException();
            parcel2.writeString(this.reasonId);
            return true;
        } else if (i != 2) {
            return false;
        } else {
            parcel2.writeNoException();
            parcel2.writeString(this.description);
            return true;
        }
    }
}
