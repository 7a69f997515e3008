package ads.client;

import android.location.Location;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.Objects;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Parcelable ad request; field ids written in writeToParcel form the wire format and must stay
 * stable.
 */
public final class AdRequestParcel extends AbstractSafeParcelable {
    public static final Parcelable.Creator<AdRequestParcel> CREATOR = new creators.ParcelableCreatorFactory(27);
    public final Bundle customTargeting;
    public final Bundle extras;
    public final List keywords;
    public final List testDevices;
    public final Bundle publisherExtras;
    public final AdSettingsParcel adSettings;
    public final AdSizeParcel adSize;
    public final int contentRating;
    public final boolean designatedForChild;
    public final int maxAdCount;
    public final boolean testMode;
    public final boolean isDesignedForFamilies;
    public final int requestId;
    public final List categoryExclusions;
    public final Location location;
    public final String cookieId;
    public final String mediationAdapterName;
    public final String mediationAdapterVersion;
    public final String pageUrl;
    public final String publisherId;
    public final String requestAgent;
    public final int requestType;
    public final int orientation;
    public final int verticalTarget;
    public final long timestampMillis;
    public final long requestTimeoutMillis;

    /**
     * Null extras, customTargeting and categoryExclusions are replaced with empty ones, so those
     * three are never null afterwards.
     */
    public AdRequestParcel(int requestId, long timestampMillis, Bundle extras, int maxAdCount, List keywords, boolean testMode, int contentRating, boolean designatedForChild, String pageUrl, AdSizeParcel adSize, Location location, String publisherId, Bundle customTargeting, Bundle publisherExtras, List testDevices, String mediationAdapterName, String mediationAdapterVersion, boolean isDesignedForFamilies, AdSettingsParcel adSettings, int requestType, String requestAgent, List categoryExclusions, int verticalTarget, String cookieId, int orientation, long requestTimeoutMillis) {
        this.requestId = requestId;
        this.timestampMillis = timestampMillis;
        this.extras = extras == null ? new Bundle() : extras;
        this.maxAdCount = maxAdCount;
        this.keywords = keywords;
        this.testMode = testMode;
        this.contentRating = contentRating;
        this.designatedForChild = designatedForChild;
        this.pageUrl = pageUrl;
        this.adSize = adSize;
        this.location = location;
        this.publisherId = publisherId;
        this.customTargeting = customTargeting == null ? new Bundle() : customTargeting;
        this.publisherExtras = publisherExtras;
        this.testDevices = testDevices;
        this.mediationAdapterName = mediationAdapterName;
        this.mediationAdapterVersion = mediationAdapterVersion;
        this.isDesignedForFamilies = isDesignedForFamilies;
        this.adSettings = adSettings;
        this.requestType = requestType;
        this.requestAgent = requestAgent;
        this.categoryExclusions = categoryExclusions == null ? new ArrayList() : categoryExclusions;
        this.verticalTarget = verticalTarget;
        this.cookieId = cookieId;
        this.orientation = orientation;
        this.requestTimeoutMillis = requestTimeoutMillis;
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof AdRequestParcel)) {
            return false;
        }
        AdRequestParcel adRequestParcel = (AdRequestParcel) other;
        // Bundles are compared by content through BundleUtil rather than reference; adSettings is
        // left out, so two requests differing only there are equal.
        return this.requestId == adRequestParcel.requestId && this.timestampMillis == adRequestParcel.timestampMillis && bundles.BundleUtil.areBundlesEqual(this.extras, adRequestParcel.extras) && this.maxAdCount == adRequestParcel.maxAdCount && Objects.equal(this.keywords, adRequestParcel.keywords) && this.testMode == adRequestParcel.testMode && this.contentRating == adRequestParcel.contentRating && this.designatedForChild == adRequestParcel.designatedForChild && Objects.equal(this.pageUrl, adRequestParcel.pageUrl) && Objects.equal(this.adSize, adRequestParcel.adSize) && Objects.equal(this.location, adRequestParcel.location) && Objects.equal(this.publisherId, adRequestParcel.publisherId) && bundles.BundleUtil.areBundlesEqual(this.customTargeting, adRequestParcel.customTargeting) && bundles.BundleUtil.areBundlesEqual(this.publisherExtras, adRequestParcel.publisherExtras) && Objects.equal(this.testDevices, adRequestParcel.testDevices) && Objects.equal(this.mediationAdapterName, adRequestParcel.mediationAdapterName) && Objects.equal(this.mediationAdapterVersion, adRequestParcel.mediationAdapterVersion) && this.isDesignedForFamilies == adRequestParcel.isDesignedForFamilies && this.requestType == adRequestParcel.requestType && Objects.equal(this.requestAgent, adRequestParcel.requestAgent) && Objects.equal(this.categoryExclusions, adRequestParcel.categoryExclusions) && this.verticalTarget == adRequestParcel.verticalTarget && Objects.equal(this.cookieId, adRequestParcel.cookieId) && this.orientation == adRequestParcel.orientation && this.requestTimeoutMillis == adRequestParcel.requestTimeoutMillis;
    }

    @Override
    public final int hashCode() {
        // Must list the same fields as equals; adSettings is excluded here too, keeping equal
        // objects with equal hashes.
        Object[] objArr = {Integer.valueOf(this.requestId), Long.valueOf(this.timestampMillis), this.extras, Integer.valueOf(this.maxAdCount), this.keywords, Boolean.valueOf(this.testMode), Integer.valueOf(this.contentRating), Boolean.valueOf(this.designatedForChild), this.pageUrl, this.adSize, this.location, this.publisherId, this.customTargeting, this.publisherExtras, this.testDevices, this.mediationAdapterName, this.mediationAdapterVersion, Boolean.valueOf(this.isDesignedForFamilies), Integer.valueOf(this.requestType), this.requestAgent, this.categoryExclusions, Integer.valueOf(this.verticalTarget), this.cookieId, Integer.valueOf(this.orientation), Long.valueOf(this.requestTimeoutMillis)};
        return Arrays.hashCode(objArr);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Opens a length-prefixed object header; finishObjectHeader backfills the size, so every
        // field write must sit between the two.
        int headerStart = SafeParcelWriter.beginObjectHeader(parcel, 20293);
        // The second header argument is the payload size in bytes: 4 for int-sized values, 8 for
        // longs.
        SafeParcelWriter.writeHeader(parcel, 1, 4);
        parcel.writeInt(this.requestId);
        SafeParcelWriter.writeHeader(parcel, 2, 8);
        parcel.writeLong(this.timestampMillis);
        SafeParcelWriter.writeBundle(parcel, 3, this.extras);
        SafeParcelWriter.writeHeader(parcel, 4, 4);
        parcel.writeInt(this.maxAdCount);
        SafeParcelWriter.writeStringList(parcel, 5, this.keywords);
        SafeParcelWriter.writeHeader(parcel, 6, 4);
        // Booleans go on the wire as ints, 1 or 0.
        parcel.writeInt(this.testMode ? 1 : 0);
        SafeParcelWriter.writeHeader(parcel, 7, 4);
        parcel.writeInt(this.contentRating);
        SafeParcelWriter.writeHeader(parcel, 8, 4);
        parcel.writeInt(this.designatedForChild ? 1 : 0);
        SafeParcelWriter.writeString(parcel, 9, this.pageUrl);
        // Nullable parcelables and strings go through helpers that take a field id instead of a
        // raw write.
        SafeParcelWriter.writeParcelable(parcel, 10, this.adSize, flags);
        SafeParcelWriter.writeParcelable(parcel, 11, this.location, flags);
        SafeParcelWriter.writeString(parcel, 12, this.publisherId);
        SafeParcelWriter.writeBundle(parcel, 13, this.customTargeting);
        SafeParcelWriter.writeBundle(parcel, 14, this.publisherExtras);
        SafeParcelWriter.writeStringList(parcel, 15, this.testDevices);
        SafeParcelWriter.writeString(parcel, 16, this.mediationAdapterName);
        SafeParcelWriter.writeString(parcel, 17, this.mediationAdapterVersion);
        SafeParcelWriter.writeHeader(parcel, 18, 4);
        parcel.writeInt(this.isDesignedForFamilies ? 1 : 0);
        SafeParcelWriter.writeParcelable(parcel, 19, this.adSettings, flags);
        SafeParcelWriter.writeHeader(parcel, 20, 4);
        parcel.writeInt(this.requestType);
        SafeParcelWriter.writeString(parcel, 21, this.requestAgent);
        SafeParcelWriter.writeStringList(parcel, 22, this.categoryExclusions);
        SafeParcelWriter.writeHeader(parcel, 23, 4);
        parcel.writeInt(this.verticalTarget);
        SafeParcelWriter.writeString(parcel, 24, this.cookieId);
        SafeParcelWriter.writeHeader(parcel, 25, 4);
        parcel.writeInt(this.orientation);
        // Field 26 is the newest id; new fields need new ids rather than reused ones.
        SafeParcelWriter.writeHeader(parcel, 26, 8);
        parcel.writeLong(this.requestTimeoutMillis);
        SafeParcelWriter.finishObjectHeader(parcel, headerStart);
    }
}
