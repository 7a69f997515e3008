package ads.client;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.bl;
import com.google.android.gms.internal.ads.dl;
import com.google.android.gms.internal.ads.ub_2;
import com.google.android.gms.internal.ads.um;
import com.google.android.gms.internal.ads.vb_2;
import com.google.android.gms.internal.ads.wm;

import java.util.List;

import com.google.android.gms.dynamic.IObjectWrapper;

/**
 * Decodes incoming transactions and dispatches them to the MobileAdsSettingManager methods.
 */
public abstract class MobileAdsSettingManagerStub extends ub_2 implements MobileAdsSettingManager {
    public MobileAdsSettingManagerStub() {
        super("com.google.android.gms.ads.internal.client.IMobileAdsSettingManager");
    }

    @Override
    public final boolean Y3(int code, Parcel parcel, Parcel reply) throws RemoteException {
        // Shared holder for the optional callback in cases 12 and 16; stays null when no binder
        // was sent.
        IInterface iInterfaceQueryLocalInterface = null;
        // The case numbers are the wire contract with remote callers and must not be renumbered.
        switch (code) {
            case 1:
                disableAdInspector();
                reply.writeNoException();
                return true;
            case 2:
                float volume = parcel.readFloat();
                vb_2.b(parcel);
                setAppVolume(volume);
                reply.writeNoException();
                return true;
            case 3:
                String string = parcel.readString();
                vb_2.b(parcel);
                setUserAgent(string);
                reply.writeNoException();
                return true;
            case 4:
                ClassLoader classLoader = vb_2.a;
                // Any nonzero int reads as true.
                boolean muted = parcel.readInt() != 0;
                vb_2.b(parcel);
                setAppMuted(muted);
                reply.writeNoException();
                return true;
            case 5:
                // Case 5 reads the binder before the string, while case 6 reads the string first;
                // each order must match its sender.
                IObjectWrapper contextWrapper = IObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
                String string2 = parcel.readString();
                vb_2.b(parcel);
                openAdInspector(contextWrapper, string2);
                reply.writeNoException();
                return true;
            case 6:
                String string3 = parcel.readString();
                IObjectWrapper contextWrapper2 = IObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
                vb_2.b(parcel);
                showAdOverlay(contextWrapper2, string3);
                reply.writeNoException();
                return true;
            case 7:
                float currentVolume = getAppVolume();
                reply.writeNoException();
                reply.writeFloat(currentVolume);
                return true;
            case 8:
                boolean appMuted = isAppMuted();
                reply.writeNoException();
                ClassLoader classLoader2 = vb_2.a;
                reply.writeInt(appMuted ? 1 : 0);
                return true;
            case 9:
                String versionString = getVersionString();
                reply.writeNoException();
                reply.writeString(versionString);
                return true;
            case 10:
                String string4 = parcel.readString();
                vb_2.b(parcel);
                setAppId(string4);
                reply.writeNoException();
                return true;
            case 11:
                // The binder is converted to a listener before the trailing-data check.
                wm errorListener = um.Z3(parcel.readStrongBinder());
                vb_2.b(parcel);
                setAdErrorListener(errorListener);
                reply.writeNoException();
                return true;
            case 12:
                IBinder strongBinder2 = parcel.readStrongBinder();
                // A null binder passes null to initialize.
                if (strongBinder2 != null) {
                    IInterface iInterfaceQueryLocalInterface2 = strongBinder2.queryLocalInterface("com.google.android.gms.ads.internal.initialization.IInitializationCallback");
                    // A same-process binder is used directly; otherwise it is wrapped in a proxy
                    // that forwards calls.
                    if (iInterfaceQueryLocalInterface2 instanceof dl) {
                        iInterfaceQueryLocalInterface = (dl) iInterfaceQueryLocalInterface2;
                    } else {
                        bl callbackProxy = new bl(strongBinder2, "com.google.android.gms.ads.internal.initialization.IInitializationCallback", 0);
                        iInterfaceQueryLocalInterface = callbackProxy;
                    }
                }
                vb_2.b(parcel);
                initialize((dl) iInterfaceQueryLocalInterface);
                reply.writeNoException();
                return true;
            case 13:
                List testDeviceList = getTestDeviceList();
                reply.writeNoException();
                // Written as a typed list, so readers need the element creator to unmarshal it.
                reply.writeTypedList(testDeviceList);
                return true;
            case 14:
                InspectorRequestParcel inspectorRequestParcel = (InspectorRequestParcel) vb_2.a(parcel, InspectorRequestParcel.CREATOR);
                vb_2.b(parcel);
                setRequestConfiguration(inspectorRequestParcel);
                reply.writeNoException();
                return true;
            case 15:
                resetState();
                reply.writeNoException();
                return true;
            case 16:
                IBinder strongBinder3 = parcel.readStrongBinder();
                // Same local-or-proxy resolution as case 12; a null binder clears the listener.
                if (strongBinder3 != null) {
                    IInterface iInterfaceQueryLocalInterface3 = strongBinder3.queryLocalInterface("com.google.android.gms.ads.internal.client.IOnAdInspectorClosedListener");
                    if (iInterfaceQueryLocalInterface3 instanceof AdInspectorClosedListener) {
                        iInterfaceQueryLocalInterface = (AdInspectorClosedListener) iInterfaceQueryLocalInterface3;
                    } else {
                        AdInspectorClosedListenerProxy listenerProxy = new AdInspectorClosedListenerProxy(strongBinder3, "com.google.android.gms.ads.internal.client.IOnAdInspectorClosedListener", 0);
                        iInterfaceQueryLocalInterface = listenerProxy;
                    }
                }
                vb_2.b(parcel);
                setAdInspectorClosedListener((AdInspectorClosedListener) iInterfaceQueryLocalInterface);
                reply.writeNoException();
                return true;
            case 17:
                ClassLoader classLoader3 = vb_2.a;
                boolean loading = parcel.readInt() != 0;
                vb_2.b(parcel);
                setContentLoading(loading);
                reply.writeNoException();
                return true;
            case 18:
                String string5 = parcel.readString();
                vb_2.b(parcel);
                setPluginName(string5);
                reply.writeNoException();
                return true;
            // Unrecognised codes are left to the base class.
            default:
                return false;
        }
    }
}
