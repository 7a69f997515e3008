package ads.client;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import parcelcreators.ParcelableCreatorFactory;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * Versioned metadata written in the safe-parcelable field layout, where each field carries its own
 * id.
 */
public final class VersionInfoParcel extends AbstractSafeParcelable {
    public static final Parcelable.Creator<VersionInfoParcel> CREATOR = new ParcelableCreatorFactory(29);
    public final int majorVersion;
    public final int minorVersion;
    public final String label;
    public final long timestamp;

    public VersionInfoParcel(int majorVersion, int minorVersion, long timestamp, String label) {
        this.majorVersion = majorVersion;
        this.minorVersion = minorVersion;
        this.label = label;
        this.timestamp = timestamp;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The header reserves the total length, and finishObjectHeader fills it in once every field has
        // been written.
        int start = SafeParcelWriter.beginObjectHeader(parcel, 20293);
        // The header holds the field id and byte size: 4 bytes for an int and 8 for a long.
        // Readers match fields by these ids, so the ids must stay stable.
        SafeParcelWriter.writeHeader(parcel, 1, 4);
        parcel.writeInt(this.majorVersion);
        SafeParcelWriter.writeHeader(parcel, 2, 4);
        parcel.writeInt(this.minorVersion);
        SafeParcelWriter.writeString(parcel, 3, this.label);
        SafeParcelWriter.writeHeader(parcel, 4, 8);
        parcel.writeLong(this.timestamp);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
