package ads.client;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Wraps a single int as a parcelable with one field.
 */
public final class IntParcelable extends safeparcel.ParcelableBase {
    public static final Parcelable.Creator<IntParcelable> CREATOR = new creators.ParcelableCreatorFactory(21);
    public final int value;

    public IntParcelable(int value) {
        this.value = value;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int headerStart = writer.ResultUtils.beginObjectHeader(parcel, 20293);
        // Field id 2 is the only one written; readers must expect it under that id, not 1.
        writer.ResultUtils.writeHeader(parcel, 2, 4);
        parcel.writeInt(this.value);
        writer.ResultUtils.finishObjectHeader(parcel, headerStart);
    }
}
