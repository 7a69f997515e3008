package billing;

import android.content.Context;
import android.content.IntentFilter;
import android.os.Build;

import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;
import com.google.android.gms.internal.ads.cg0;
import com.google.android.gms.internal.ads.hw;
import com.google.android.gms.internal.ads.jk;
import com.google.android.gms.internal.ads.js0;
import com.google.android.gms.internal.ads.k30;
import com.google.android.gms.internal.ads.mt;
import com.google.android.gms.internal.ads.pp0;
import com.google.android.gms.internal.ads.qq;
import com.google.android.gms.internal.ads.sp0;
import com.google.android.gms.internal.ads.tx;
import com.google.android.gms.internal.ads.v60;
import com.google.android.gms.internal.ads.x60;
import com.google.android.gms.internal.ads.yp0;
import com.google.android.gms.internal.ads.zv;

import ads.client.TargetingOrientation;
import ads.internal.AdOverlayOptions;
import ads.internal.AdServices;
import ads.overlay.OverlayLauncher;
import ads.util.AdClientInfo;
import ads.util.AdLog;
import com.google.android.gms.dynamic.IObjectWrapper;

/**
 * Holds either the billing receivers or the ad overlay collaborators, depending on which
 * constructor ran; fields are untyped so the same slots serve both roles.
 */
public final class PurchaseReceiverController implements x60 {

    public final Object context;

    public final Object listener;
    public final Object alternativeReceiver;
    public final Object purchaseReceiver;

    public final Object adConfig;
    public final Object regionColumnIndex;
    public final Object overlayConfig;
    public boolean localBroadcast;

    /**
     * Billing setup: owns two receivers, one for purchase updates and one for alternative billing,
     * and leaves the ad fields null.
     */
    public PurchaseReceiverController(Context context, ResponseListener2 listener, OverlayConfig overlayConfig) {
        this.context = context;
        this.listener = listener;
        this.adConfig = null;
        this.regionColumnIndex = null;
        this.overlayConfig = overlayConfig;
        this.purchaseReceiver = new BillingReceiver(this, true);
        this.alternativeReceiver = new BillingReceiver(this, false);
    }

    /**
     * Ad setup: the receiver slots hold overlay state objects instead, so registerReceivers must
     * not be called on an instance built this way.
     */
    public PurchaseReceiverController(AdClientInfo clientInfo, mt listener, pp0 adConfig, hw fBridgeWebView, yp0 overlayConfig, boolean localBroadcast, jk purchaseReceiver, cg0 alternativeReceiver) {
        this.context = clientInfo;
        this.listener = listener;
        this.adConfig = adConfig;
        this.regionColumnIndex = fBridgeWebView;
        this.overlayConfig = overlayConfig;
        this.localBroadcast = localBroadcast;
        this.purchaseReceiver = purchaseReceiver;
        this.alternativeReceiver = alternativeReceiver;
    }

    /**
     * Registers the billing receivers; with a local broadcast the purchase receiver is registered
     * only once and guarded by the billing broadcast permission.
     */
    public final void registerReceivers(boolean localBroadcast) {
        IntentFilter filter = new IntentFilter("com.android.vending.billing.PURCHASES_UPDATED");
        IntentFilter localFilter = new IntentFilter("com.android.vending.billing.LOCAL_BROADCAST_PURCHASES_UPDATED");
        localFilter.addAction("com.android.vending.billing.ALTERNATIVE_BILLING");

        // Stored before registering so later calls see the mode used for this registration.
        this.localBroadcast = localBroadcast;
        ((BillingReceiver) this.alternativeReceiver).register((Context)this.context, localFilter);

        if (this.localBroadcast) {
            BillingReceiver receiver = (BillingReceiver) this.purchaseReceiver;
            Context receiverContext = (Context) this.context;
            // Locking the receiver makes the registered check and set atomic, so concurrent calls
            // register it at most once.
            synchronized (receiver) {
                if (!receiver.registered) {
                    // From API 33 a receiver must declare whether it is exported; the flag follows
                    // the receiver's exported setting.
                    if (Build.VERSION.SDK_INT >= 33) {
                        // 2 = RECEIVER_EXPORTED, 4 = RECEIVER_NOT_EXPORTED
                        qq.u(receiverContext, receiver, filter, receiver.exported ? 2 : 4);
                    } else {
                        // Before API 33 the permission restricts which senders can deliver the
                        // purchase broadcast.
                        receiverContext.registerReceiver(receiver, filter,
                                "com.google.android.finsky.permission.PLAY_BILLING_LIBRARY_BROADCAST", null);
                    }
                    receiver.registered = true;
                }
            }
            // Returns so the purchase receiver is not registered a second time by the generic path
            // below.
            return;
        }
        ((BillingReceiver) this.purchaseReceiver).register((Context)this.context, filter);
    }


    /**
     * Builds overlay options and the requested orientation from the ad configuration, then
     * launches the overlay.
     */
    @Override
    public final void k(boolean skippable, Context context, k30 overlayListener) {
        IObjectWrapper wrapped = (IObjectWrapper)this.listener;
        tx adView = (tx) js0.E1(wrapped);

        zv fBridgeWebView = (zv)this.regionColumnIndex;
        fBridgeWebView.N0(true);

        // Without local broadcast the primary option defaults to true and the other two options
        // stay false and 0.
        boolean primaryOption = this.localBroadcast ? ((jk) this.purchaseReceiver).a(true) : true;
        float optionValue = 0.0f;
        boolean secondaryOption = false;
        if (this.localBroadcast) {
            jk receiverState = (jk) this.purchaseReceiver;
            // Each field is read under the state object's lock so a concurrent writer is not seen
            // mid-update.
            synchronized (receiverState) {
                secondaryOption = receiverState.b;
            }
        }
        if (this.localBroadcast) {
            jk receiverState = (jk) this.purchaseReceiver;
            synchronized (receiverState) {
                optionValue = receiverState.c;
            }
        }

        pp0 config = (pp0)this.adConfig;

        AdOverlayOptions overlayOptions = new AdOverlayOptions(
                primaryOption, true, secondaryOption, optionValue, skippable, config.O, false
        );

        // The listener is notified before the overlay launches; a null listener is allowed.
        if (overlayListener != null) {
            overlayListener.p();
        }

        int requestedOrientation = -1;
        OverlayLauncher overlayLauncher = AdServices.instance.overlayLauncher;
        v60 overlayHost = (v60) adView.P.c();
        int orientation = config.Q;
        yp0 targetConfig = (yp0) this.overlayConfig;
        // A configured orientation other than -1 is used as is; -1 means derive it from targeting.
        if (orientation == -1) {
            TargetingOrientation targeting = targetConfig.j;
            if (targeting != null) {
                int targetingOrientation = targeting.orientation;
                // 7 = sensor portrait, 6 = sensor landscape
                if (targetingOrientation == 1) {
                    // Targeting 1 maps to 7 and 2 maps to 6; any other value, or no targeting,
                    // logs and falls back to the configured -1.
                    requestedOrientation = 7;
                } else if (targetingOrientation == 2) {
                    requestedOrientation = 6;
                } else {
                    AdLog.error("Error setting app open orientation; no targeting orientation available.");
                    requestedOrientation = config.Q;
                }
            } else {
                AdLog.error("Error setting app open orientation; no targeting orientation available.");
                requestedOrientation = config.Q;
            }
        }
        else
            requestedOrientation = orientation;

        AdClientInfo clientInfo = (AdClientInfo)this.context;
        String configText = config.B;
        sp0 extras = config.s;
        String extrasPrimary = extras.b;
        String extrasSecondary = extras.a;

        String targetText = targetConfig.f;
        // The alternative receiver is passed only when the config flag allows it, otherwise null.
        cg0 alternative = config.i0 ? (cg0)this.alternativeReceiver : null;

        OverlayLauncher.launch(
                context,
                new AdOverlayInfoParcel(
                        overlayHost,
                        fBridgeWebView,
                        requestedOrientation,
                        clientInfo,
                        configText,
                        overlayOptions,
                        extrasPrimary,
                        extrasSecondary,
                        targetText,
                        overlayListener,
                        alternative),
                true);

    }


}
