package ads.client;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * Wraps a single int as a parcelable with one field.
 */
public final class IntParcelable extends AbstractSafeParcelable {
    public static final Parcelable.Creator<IntParcelable> CREATOR = new creators.ParcelableCreatorFactory(21);
    public final int value;

    public IntParcelable(int value) {
        this.value = value;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int headerStart = SafeParcelWriter.beginObjectHeader(parcel, 20293);
        // Field id 2 is the only one written; readers must expect it under that id, not 1.
        SafeParcelWriter.writeHeader(parcel, 2, 4);
        parcel.writeInt(this.value);
        SafeParcelWriter.finishObjectHeader(parcel, headerStart);
    }
}
