package app.core;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import ads.client.ParcelableCreator;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * Parcelable value holding a user property whose setting depends on a trigger event, with its
 * timeout, time to live and the events tied to each outcome.
 */
public final class ConditionalUserProperty extends AbstractSafeParcelable {
    /**
     * The creator is shared code selected by the number passed in; reading must follow the same
     * field ids written below.
     */
    public static final Parcelable.Creator<ConditionalUserProperty> CREATOR = new ParcelableCreator(26);

    public long creationTime;
    public boolean active;
    public final long triggerTimeout;
    public long timeToLive;
    public String packageName;
    public String origin;
    public String triggerEventName;
    public UserAttribute attribute;
    public final EventParcel triggerEvent;
    public EventParcel timedOutEvent;
    public final EventParcel expiredEvent;

    public ConditionalUserProperty(String packageName, String origin, UserAttribute attribute, long creationTime, boolean active, String triggerEventName, EventParcel triggerEvent, long timeToLive, EventParcel timedOutEvent, long triggerTimeout, EventParcel expiredEvent) {
        this.packageName = packageName;
        this.origin = origin;
        this.attribute = attribute;
        this.creationTime = creationTime;
        this.active = active;
        this.triggerEventName = triggerEventName;
        this.triggerEvent = triggerEvent;
        this.timeToLive = timeToLive;
        this.timedOutEvent = timedOutEvent;
        this.triggerTimeout = triggerTimeout;
        this.expiredEvent = expiredEvent;
    }

    /**
     * Shallow copy: the attribute and event objects are shared with the source, not duplicated.
     */
    public ConditionalUserProperty(ConditionalUserProperty conditionalUserProperty) {
        // Fails fast on a null source before any field is read.
        Preconditions.checkNotNull(conditionalUserProperty);
        this.packageName = conditionalUserProperty.packageName;
        this.origin = conditionalUserProperty.origin;
        this.attribute = conditionalUserProperty.attribute;
        this.creationTime = conditionalUserProperty.creationTime;
        this.active = conditionalUserProperty.active;
        this.triggerEventName = conditionalUserProperty.triggerEventName;
        this.triggerEvent = conditionalUserProperty.triggerEvent;
        this.timeToLive = conditionalUserProperty.timeToLive;
        this.timedOutEvent = conditionalUserProperty.timedOutEvent;
        this.triggerTimeout = conditionalUserProperty.triggerTimeout;
        this.expiredEvent = conditionalUserProperty.expiredEvent;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // Everything written between beginObjectHeader and finishObjectHeader is one object, so
        // readers can skip unknown field ids.
        int start = SafeParcelWriter.beginObjectHeader(parcel, 20293);
        SafeParcelWriter.writeString(parcel, 2, this.packageName);
        SafeParcelWriter.writeString(parcel, 3, this.origin);
        SafeParcelWriter.writeParcelable(parcel, 4, this.attribute, i);
        long j = this.creationTime;
        // Primitive fields write their own header with the payload size in bytes: 8 for a long, 4
        // for the boolean stored as an int.
        SafeParcelWriter.writeHeader(parcel, 5, 8);
        parcel.writeLong(j);
        boolean z = this.active;
        SafeParcelWriter.writeHeader(parcel, 6, 4);
        // The boolean travels as 1 or 0.
        parcel.writeInt(z ? 1 : 0);
        SafeParcelWriter.writeString(parcel, 7, this.triggerEventName);
        SafeParcelWriter.writeParcelable(parcel, 8, this.triggerEvent, i);
        long j2 = this.timeToLive;
        SafeParcelWriter.writeHeader(parcel, 9, 8);
        parcel.writeLong(j2);
        SafeParcelWriter.writeParcelable(parcel, 10, this.timedOutEvent, i);
        long j3 = this.triggerTimeout;
        SafeParcelWriter.writeHeader(parcel, 11, 8);
        parcel.writeLong(j3);
        // Field ids 2 to 12 must stay stable; reordering or reusing an id breaks readers built
        // against the old layout.
        SafeParcelWriter.writeParcelable(parcel, 12, this.expiredEvent, i);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
