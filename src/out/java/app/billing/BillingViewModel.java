package app.billing;

import android.content.SharedPreferences;

import androidx.lifecycle.k1_2;

import java.util.LinkedHashMap;
import java.util.List;

import app.prefs.AppPrefs;

import xa.v1_2;

import zc.a0_2;
import zc.w_2;

public final class BillingViewModel extends k1_2 {
    public final List subscriptionIds;
    public final List oneTimeIds;
    public final LinkedHashMap productDetails;
    public final a0_2 selectedProductId;
    public final zc.s_2 selectedProduct;
    public final a0_2 purchaseState;
    public final zc.s_2 purchaseStateFlow;
    public final yc.b_2 eventChannel;
    public final zc.d_2 eventFlow;

    public BillingViewModel() {
        subscriptionIds = v1_2.v(new String[]{"product_yearly", "product_monthly"});
        String str = "product_yearly";
        oneTimeIds = v1_2.v(new String[]{"product_one_time", "strikethrough_price"});
        dc.e_2[] entries = new dc.e_2[3];
        PlanInfo entry = new PlanInfo(str, "subs");
        dc.e_2 pair = new dc.e_2("product_yearly", entry);
        entries[0] = pair;
        PlanInfo entry2 = new PlanInfo("product_monthly", "subs");
        dc.e_2 pair2 = new dc.e_2("product_monthly", entry2);
        entries[1] = pair2;
        PlanInfo entry3 = new PlanInfo("product_one_time", "inapp");
        dc.e_2 pair3 = new dc.e_2("product_one_time", entry3);
        entries[2] = pair3;
        int capacity = nb.a_2.M(3);
        LinkedHashMap map = new LinkedHashMap(capacity);
        ec.s_2.g0(map, entries);
        productDetails = map;
        a0_2 selectedProductId = w_2.b(str);
        this.selectedProductId = selectedProductId;
        this.selectedProduct = new zc.s_2(selectedProductId);
        a0_2 purchaseState = w_2.b(IdleState.INSTANCE);
        this.purchaseState = purchaseState;
        this.purchaseStateFlow = new zc.s_2(purchaseState);
        yc.b_2 eventChannel = nb.a_2.a(-2, 0, 6);
        this.eventChannel = eventChannel;
        final zc.d_2 channelFlow = new zc.d_2(eventChannel, false, gc.k_2.J, -3, 1);
        this.eventFlow = channelFlow;
    }

    public final void recordPurchase(boolean updatePrefs) {
        Object value = selectedProductId.getValue();
        String productId = (String) value;
        if (nb.a_2.d(productId, "product_one_time")) {
            SharedPreferences prefs = AppPrefs.mPref;
            if (prefs == null) {
                nb.a_2.a0("mPref");
                throw null;
            }
            SharedPreferences.Editor editor = prefs.edit();
            editor.putBoolean("jl345j34lk5j34lk5j43lk5j34lk5j43", true);
            editor.apply();
        } else {
            SharedPreferences prefs2 = AppPrefs.mPref;
            if (prefs2 == null) {
                nb.a_2.a0("mPref");
                throw null;
            }
            SharedPreferences.Editor editor2 = prefs2.edit();
            editor2.putBoolean("lk32j4l23kj423lk4jlk2j4l23", true);
            editor2.apply();
        }
        long currentTimeInMillis = System.currentTimeMillis();
        SharedPreferences prefs3 = AppPrefs.mPref;
        if (prefs3 == null) {
            nb.a_2.a0("mPref");
            throw null;
        }
        SharedPreferences.Editor editor3 = prefs3.edit();
        editor3.putLong("lkjsf78dghlsfd76jhsj6dlgkh", currentTimeInMillis);
        editor3.apply();
        purchaseState.g(IdleState.INSTANCE);
        PurchaseEvent event = updatePrefs ? Idle.INSTANCE : Ready.INSTANCE;
        eventChannel.r(event);
    }
}
