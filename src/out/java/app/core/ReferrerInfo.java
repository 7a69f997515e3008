package app.core;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * Parcel form of one app's measurement state, written as numbered fields so a reader can match
 * values by id rather than by position.
 */
public final class ReferrerInfo extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ReferrerInfo> CREATOR = new ParcelableCreator(1);
    public final long creationTimestamp;
    public final String originName;
    public final String appId;
    public final String appInstanceId;
    public final String firebaseInstanceId;
    public final long firstOpenTimestamp;
    public final long lastOpenTimestamp;
    public final String appVersion;
    public final boolean measurementEnabled;
    public final boolean analyticsEnabled;
    public final long installTimestamp;
    public final String installSource;
    public final long updateTimestamp;
    public final long lastEventTimestamp;
    public final int sessionCount;
    public final boolean adsEnabled;
    public final boolean optedOut;
    public final String referrerUrl;
    public final Boolean consentGranted;
    public final long consentTimestamp;
    public final List eventList;
    public final String referrerClickId;
    public final String utmSource;
    public final String utmMedium;
    public final String utmCampaign;
    public final boolean debugMode;
    public final long sequenceNumber;
    public final int sessionIndex;
    public final String userProperty;
    public final int errorCode;
    public final String gmpAppId;
    public final String adIdentifier;

    /**
     * Builds the record from live values; appId must be non-empty, install time is fixed at 0 and
     * the click id at null, and an empty appInstanceId is kept as null.
     */
    public ReferrerInfo(String appId, String appInstanceId, String firebaseInstanceId, long creationTimestamp, String originName, long firstOpenTimestamp, long lastOpenTimestamp, String appVersion, boolean measurementEnabled, boolean analyticsEnabled, String installSource, long updateTimestamp, int sessionCount, boolean adsEnabled, boolean optedOut, String referrerUrl, Boolean consentGranted, long consentTimestamp, List eventList, String utmSource, String utmMedium, String utmCampaign, boolean debugMode, long sequenceNumber, int sessionIndex, String userProperty, int errorCode, long lastEventTimestamp, String gmpAppId, String adIdentifier) {
        // Fails fast so no record is ever built here without an app id.
        Preconditions.checkNotEmpty(appId);
        this.appId = appId;
        // Normalises "" to null so readers test one absent value, not two.
        this.appInstanceId = TextUtils.isEmpty(appInstanceId) ? null : appInstanceId;
        this.firebaseInstanceId = firebaseInstanceId;
        this.creationTimestamp = creationTimestamp;
        this.originName = originName;
        this.firstOpenTimestamp = firstOpenTimestamp;
        this.lastOpenTimestamp = lastOpenTimestamp;
        this.appVersion = appVersion;
        this.measurementEnabled = measurementEnabled;
        this.analyticsEnabled = analyticsEnabled;
        this.installSource = installSource;
        // This constructor never carries an install time; the parcel still writes 0 for field 13.
        this.installTimestamp = 0L;
        this.updateTimestamp = updateTimestamp;
        this.sessionCount = sessionCount;
        this.adsEnabled = adsEnabled;
        this.optedOut = optedOut;
        this.referrerUrl = referrerUrl;
        this.consentGranted = consentGranted;
        this.consentTimestamp = consentTimestamp;
        this.eventList = eventList;
        this.referrerClickId = null;
        this.utmSource = utmSource;
        this.utmMedium = utmMedium;
        this.utmCampaign = utmCampaign;
        this.debugMode = debugMode;
        this.sequenceNumber = sequenceNumber;
        this.sessionIndex = sessionIndex;
        this.userProperty = userProperty;
        this.errorCode = errorCode;
        this.lastEventTimestamp = lastEventTimestamp;
        this.gmpAppId = gmpAppId;
        this.adIdentifier = adIdentifier;
    }

    /**
     * Field-by-field constructor with no checks or normalising, so values read back keep exactly
     * what was written, nulls included.
     */
    public ReferrerInfo(String appId, String appInstanceId, String firebaseInstanceId, String originName, long firstOpenTimestamp, long lastOpenTimestamp, String appVersion, boolean measurementEnabled, boolean analyticsEnabled, long creationTimestamp, String installSource, long installTimestamp, long updateTimestamp, int sessionCount, boolean adsEnabled, boolean optedOut, String referrerUrl, Boolean consentGranted, long consentTimestamp, ArrayList eventList, String referrerClickId, String utmSource, String utmMedium, String utmCampaign, boolean debugMode, long sequenceNumber, int sessionIndex, String userProperty, int errorCode, long lastEventTimestamp, String gmpAppId, String adIdentifier) {
        this.appId = appId;
        this.appInstanceId = appInstanceId;
        this.firebaseInstanceId = firebaseInstanceId;
        this.creationTimestamp = creationTimestamp;
        this.originName = originName;
        this.firstOpenTimestamp = firstOpenTimestamp;
        this.lastOpenTimestamp = lastOpenTimestamp;
        this.appVersion = appVersion;
        this.measurementEnabled = measurementEnabled;
        this.analyticsEnabled = analyticsEnabled;
        this.installSource = installSource;
        this.installTimestamp = installTimestamp;
        this.updateTimestamp = updateTimestamp;
        this.sessionCount = sessionCount;
        this.adsEnabled = adsEnabled;
        this.optedOut = optedOut;
        this.referrerUrl = referrerUrl;
        this.consentGranted = consentGranted;
        this.consentTimestamp = consentTimestamp;
        this.eventList = eventList;
        this.referrerClickId = referrerClickId;
        this.utmSource = utmSource;
        this.utmMedium = utmMedium;
        this.utmCampaign = utmCampaign;
        this.debugMode = debugMode;
        this.sequenceNumber = sequenceNumber;
        this.sessionIndex = sessionIndex;
        this.userProperty = userProperty;
        this.errorCode = errorCode;
        this.lastEventTimestamp = lastEventTimestamp;
        this.gmpAppId = gmpAppId;
        this.adIdentifier = adIdentifier;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Opens an object header; headerStart is the position finishObjectHeader needs to patch the
        // total length once all fields are in.
        int headerStart = SafeParcelWriter.beginObjectHeader(parcel, 20293);
        SafeParcelWriter.writeString(parcel, 2, this.appId);
        SafeParcelWriter.writeString(parcel, 3, this.appInstanceId);
        SafeParcelWriter.writeString(parcel, 4, this.firebaseInstanceId);
        SafeParcelWriter.writeString(parcel, 5, this.originName);
        // Fixed-size fields take a header of id and byte size before the raw value: 8 for a long,
        // 4 for an int or boolean.
        SafeParcelWriter.writeHeader(parcel, 6, 8);
        parcel.writeLong(this.firstOpenTimestamp);
        SafeParcelWriter.writeHeader(parcel, 7, 8);
        parcel.writeLong(this.lastOpenTimestamp);
        SafeParcelWriter.writeString(parcel, 8, this.appVersion);
        SafeParcelWriter.writeHeader(parcel, 9, 4);
        // Booleans travel as an int, 1 for true and 0 for false, so the header size is 4.
        parcel.writeInt(this.measurementEnabled ? 1 : 0);
        SafeParcelWriter.writeHeader(parcel, 10, 4);
        parcel.writeInt(this.analyticsEnabled ? 1 : 0);
        SafeParcelWriter.writeHeader(parcel, 11, 8);
        parcel.writeLong(this.creationTimestamp);
        SafeParcelWriter.writeString(parcel, 12, this.installSource);
        SafeParcelWriter.writeHeader(parcel, 13, 8);
        parcel.writeLong(this.installTimestamp);
        SafeParcelWriter.writeHeader(parcel, 14, 8);
        parcel.writeLong(this.updateTimestamp);
        SafeParcelWriter.writeHeader(parcel, 15, 4);
        parcel.writeInt(this.sessionCount);
        SafeParcelWriter.writeHeader(parcel, 16, 4);
        parcel.writeInt(this.adsEnabled ? 1 : 0);
        // Ids 17, 20 and 33 are skipped; a reader must map by id, and new fields need ids not
        // already used here.
        SafeParcelWriter.writeHeader(parcel, 18, 4);
        parcel.writeInt(this.optedOut ? 1 : 0);
        SafeParcelWriter.writeString(parcel, 19, this.referrerUrl);
        // consentGranted is a nullable Boolean; when null, field 21 is left out entirely so the
        // reader can tell "unknown" from false.
        Boolean consentGranted = this.consentGranted;
        if (consentGranted != null) {
            SafeParcelWriter.writeHeader(parcel, 21, 4);
            parcel.writeInt(consentGranted.booleanValue() ? 1 : 0);
        }
        SafeParcelWriter.writeHeader(parcel, 22, 8);
        parcel.writeLong(this.consentTimestamp);
        SafeParcelWriter.writeStringList(parcel, 23, this.eventList);
        SafeParcelWriter.writeString(parcel, 24, this.referrerClickId);
        SafeParcelWriter.writeString(parcel, 25, this.utmSource);
        SafeParcelWriter.writeString(parcel, 26, this.utmMedium);
        SafeParcelWriter.writeString(parcel, 27, this.utmCampaign);
        SafeParcelWriter.writeHeader(parcel, 28, 4);
        parcel.writeInt(this.debugMode ? 1 : 0);
        SafeParcelWriter.writeHeader(parcel, 29, 8);
        parcel.writeLong(this.sequenceNumber);
        SafeParcelWriter.writeHeader(parcel, 30, 4);
        parcel.writeInt(this.sessionIndex);
        SafeParcelWriter.writeString(parcel, 31, this.userProperty);
        SafeParcelWriter.writeHeader(parcel, 32, 4);
        parcel.writeInt(this.errorCode);
        SafeParcelWriter.writeHeader(parcel, 34, 8);
        parcel.writeLong(this.lastEventTimestamp);
        SafeParcelWriter.writeString(parcel, 35, this.gmpAppId);
        SafeParcelWriter.writeString(parcel, 36, this.adIdentifier);
        // Must come last: it writes the length of everything after headerStart, so any write after
        // it falls outside the object.
        SafeParcelWriter.finishObjectHeader(parcel, headerStart);
    }
}
