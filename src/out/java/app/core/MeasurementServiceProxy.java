package app.core;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.tb_2;
import com.google.android.gms.internal.measurement.g0_2;

import java.util.ArrayList;
import java.util.List;

/**
 * Client-side binder proxy for the measurement service; each method packs arguments and sends one
 * transaction code.
 */
public final class MeasurementServiceProxy extends tb_2 implements MeasurementService {

    public MeasurementServiceProxy(IBinder iBinder) {
        // The interface descriptor must match the service side or the remote end rejects the
        // transaction.
        super(iBinder, "com.google.android.gms.measurement.internal.IMeasurementService", 3);
    }

    @Override
    public final void resetAnalyticsData(ReferrerInfo referrerInfo) throws RemoteException {
        // The request parcel comes from Y(), which the base class supplies.
        Parcel data = Y();
        g0_2.c(data, referrerInfo);
        // A2 sends with no reply expected, so void calls return without waiting for a result.
        A2(data, 25);
    }

    @Override
    public final List getConditionalProperties(String str, String str2, ReferrerInfo referrerInfo)
            throws RemoteException {
        // Strings must be written in the same order the service reads them.
        Parcel data = Y();
        data.writeString(str);
        data.writeString(str2);
        g0_2.c(data, referrerInfo);
        // K1 returns a reply parcel, which the caller must recycle after reading.
        Parcel reply = K1(data, 16);
        // The reply is decoded as a typed list of conditional properties.
        ArrayList createTypedArrayList = reply.createTypedArrayList(ConditionalUserProperty.CREATOR);
        reply.recycle();
        return createTypedArrayList;
    }

    @Override
    public final String getAppInstanceId(ReferrerInfo referrerInfo) throws RemoteException {
        Parcel data = Y();
        g0_2.c(data, referrerInfo);
        Parcel reply = K1(data, 11);
        String readString = reply.readString();
        reply.recycle();
        return readString;
    }

    @Override
    public final List getUserProperties(String str, String str2, boolean z, ReferrerInfo referrerInfo)
            throws RemoteException {
        Parcel data = Y();
        data.writeString(str);
        data.writeString(str2);
        // Reads a static field of g0_2; the local is never used, and the boolean is written as an
        // int, 1 or 0.
        ClassLoader classLoader = g0_2.a;
        data.writeInt(z ? 1 : 0);
        g0_2.c(data, referrerInfo);
        Parcel reply = K1(data, 14);
        ArrayList createTypedArrayList = reply.createTypedArrayList(UserAttribute.CREATOR);
        reply.recycle();
        return createTypedArrayList;
    }

    @Override
    public final byte[] computeEventBytes(EventParcel eventParcel, String str) throws RemoteException {
        Parcel data = Y();
        g0_2.c(data, eventParcel);
        data.writeString(str);
        Parcel reply = K1(data, 9);
        byte[] createByteArray = reply.createByteArray();
        reply.recycle();
        return createByteArray;
    }

    @Override
    public final AppInfo getAppInfo(ReferrerInfo referrerInfo) throws RemoteException {
        Parcel data = Y();
        g0_2.c(data, referrerInfo);
        Parcel reply = K1(data, 21);
        // The app info reply is decoded through g0_2.a using the AppInfo creator.
        AppInfo appInfo = (AppInfo) g0_2.a(reply,
                AppInfo.CREATOR);
        reply.recycle();
        return appInfo;
    }

    @Override
    public final void initializeForApp(ReferrerInfo referrerInfo) throws RemoteException {
        Parcel data = Y();
        g0_2.c(data, referrerInfo);
        A2(data, 26);
    }

    @Override
    public final void setConditionalUserProperty(ConditionalUserProperty property, ReferrerInfo referrerInfo)
            throws RemoteException {
        Parcel data = Y();
        // The property goes before the referrer info; the service reads the parcel in this order.
        g0_2.c(data, property);
        g0_2.c(data, referrerInfo);
        A2(data, 12);
    }

    @Override
    public final List queryEventsFromBundle(Bundle bundle, ReferrerInfo referrerInfo)
            throws RemoteException {
        Parcel data = Y();
        // Here referrer info precedes the bundle, the reverse of logEventBundle.
        g0_2.c(data, referrerInfo);
        g0_2.c(data, bundle);
        Parcel reply = K1(data, 24);
        ArrayList createTypedArrayList = reply.createTypedArrayList(EventRecord.CREATOR);
        reply.recycle();
        return createTypedArrayList;
    }

    @Override
    public final void logEventBundle(Bundle bundle, ReferrerInfo referrerInfo)
            throws RemoteException {
        Parcel data = Y();
        g0_2.c(data, bundle);
        g0_2.c(data, referrerInfo);
        A2(data, 19);
    }

    @Override
    public final void unregisterApp(ReferrerInfo referrerInfo) throws RemoteException {
        Parcel data = Y();
        g0_2.c(data, referrerInfo);
        A2(data, 6);
    }

    @Override
    public final void setSessionInfo(long j, String str, String str2, String str3) throws RemoteException {
        Parcel data = Y();
        // The long comes first, then three strings, all without referrer info.
        data.writeLong(j);
        data.writeString(str);
        data.writeString(str2);
        data.writeString(str3);
        A2(data, 10);
    }

    @Override
    public final void startAppSession(ReferrerInfo referrerInfo) throws RemoteException {
        Parcel data = Y();
        g0_2.c(data, referrerInfo);
        A2(data, 4);
    }

    @Override
    public final void setUserProperty(UserAttribute attribute, ReferrerInfo referrerInfo) throws RemoteException {
        Parcel data = Y();
        g0_2.c(data, attribute);
        g0_2.c(data, referrerInfo);
        A2(data, 2);
    }

    @Override
    public final void logEvent(EventParcel eventParcel, ReferrerInfo referrerInfo) throws RemoteException {
        Parcel data = Y();
        g0_2.c(data, eventParcel);
        g0_2.c(data, referrerInfo);
        A2(data, 1);
    }

    @Override
    public final void endAppSession(ReferrerInfo referrerInfo) throws RemoteException {
        Parcel data = Y();
        g0_2.c(data, referrerInfo);
        A2(data, 18);
    }

    /**
     * Unlike getUserProperties, this request carries no referrer info.
     */
    @Override
    public final List getUserPropertiesByName(String str, String str2, String str3, boolean z)
            throws RemoteException {
        Parcel data = Y();
        data.writeString(str);
        data.writeString(str2);
        data.writeString(str3);
        ClassLoader classLoader = g0_2.a;
        data.writeInt(z ? 1 : 0);
        Parcel reply = K1(data, 15);
        ArrayList createTypedArrayList = reply.createTypedArrayList(UserAttribute.CREATOR);
        reply.recycle();
        return createTypedArrayList;
    }

    @Override
    public final List getConditionalPropertiesByName(String str, String str2, String str3)
            throws RemoteException {
        Parcel data = Y();
        data.writeString(str);
        data.writeString(str2);
        data.writeString(str3);
        Parcel reply = K1(data, 17);
        ArrayList createTypedArrayList = reply.createTypedArrayList(ConditionalUserProperty.CREATOR);
        reply.recycle();
        return createTypedArrayList;
    }

    @Override
    public final void onAppForeground(ReferrerInfo referrerInfo) throws RemoteException {
        Parcel data = Y();
        g0_2.c(data, referrerInfo);
        A2(data, 20);
    }
}
