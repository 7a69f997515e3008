/*
 * Holds the upgrade screen's product catalogue, the current product selection, the purchase state
 * and a stream of one-shot purchase events. The selection and purchase state live in mutable flows
 * and are also exposed as read-only StateFlow views, so collectors see each new value. Events go
 * into a buffered channel and come out through a flow. recordPurchase writes a purchase flag and a
 * timestamp to AppPrefs.mPref, resets the purchase state to idle and sends one event.
 */
package app.billing;

import android.content.SharedPreferences;

import androidx.lifecycle.ViewModel;

import java.util.LinkedHashMap;
import java.util.List;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ChannelKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import prefs.AppPrefs;

public final class BillingViewModel extends ViewModel {
    public final List subscriptionIds;
    public final List oneTimeIds;
    /**
     * Keyed by product id; LinkedHashMap keeps insertion order, so iteration yields yearly,
     * monthly, then one-time. The second PlanInfo argument is the product type, "subs" or "inapp".
     */
    public final LinkedHashMap productDetails;
    public final MutableStateFlow selectedProductId;
    public final StateFlow selectedProduct;
    public final MutableStateFlow purchaseState;
    public final StateFlow purchaseStateFlow;
    public final Channel eventChannel;
    public final Flow eventFlow;

    public BillingViewModel() {
        subscriptionIds = CollectionsKt.listOf(new String[]{"product_yearly", "product_monthly"});
        // Reused as the initial selection at construction, so the yearly plan starts selected.
        String str = "product_yearly";
        oneTimeIds = CollectionsKt.listOf(new String[]{"product_one_time", "strikethrough_price"});
        Pair[] entries = new Pair[3];
        PlanInfo entry = new PlanInfo(str, "subs");
        Pair pair = new Pair("product_yearly", entry);
        entries[0] = pair;
        PlanInfo entry2 = new PlanInfo("product_monthly", "subs");
        Pair pair2 = new Pair("product_monthly", entry2);
        entries[1] = pair2;
        PlanInfo entry3 = new PlanInfo("product_one_time", "inapp");
        Pair pair3 = new Pair("product_one_time", entry3);
        entries[2] = pair3;
        // mapCapacity(3) sizes the map so the three entries fit without a rehash.
        int capacity = MapsKt.mapCapacity(3);
        LinkedHashMap map = new LinkedHashMap(capacity);
        MapsKt.putAll(map, entries);
        productDetails = map;
        MutableStateFlow selectedProductId = StateFlowKt.MutableStateFlow(str);
        this.selectedProductId = selectedProductId;
        this.selectedProduct = FlowKt.asStateFlow(selectedProductId);
        MutableStateFlow purchaseState = StateFlowKt.MutableStateFlow(IdleState.INSTANCE);
        this.purchaseState = purchaseState;
        this.purchaseStateFlow = FlowKt.asStateFlow(purchaseState);
        // Capacity -2 is Channel.BUFFERED, a default-size buffer; offer at 101 returns false and
        // drops the event when that buffer is full instead of suspending.
        Channel eventChannel = ChannelKt.Channel(-2, BufferOverflow.SUSPEND, null);
        this.eventChannel = eventChannel;
        // receiveAsFlow hands each event to only one collector and consumes it, so an event is not
        // replayed to a later collector.
        final Flow channelFlow = FlowKt.receiveAsFlow(eventChannel);
        this.eventFlow = channelFlow;
    }

    /**
     * Despite its name, updatePrefs only chooses the event: true sends Idle, false sends Ready;
     * the preference writes happen either way.
     */
    public final void recordPurchase(boolean updatePrefs) {
        Object value = selectedProductId.getValue();
        String productId = (String) value;
        // Only "product_one_time" takes this branch; any other selection, including both
        // subscriptions, sets the other flag.
        if (Intrinsics.areEqual(productId, "product_one_time")) {
            SharedPreferences prefs = AppPrefs.mPref;
            // mPref must be set before this runs, otherwise an
            // UninitializedPropertyAccessException is thrown and nothing is written.
            if (prefs == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mPref");
                throw null;
            }
            SharedPreferences.Editor editor = prefs.edit();
            editor.putBoolean("jl345j34lk5j34lk5j43lk5j34lk5j43", true);
            editor.apply();
        } else {
            SharedPreferences prefs2 = AppPrefs.mPref;
            if (prefs2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mPref");
                throw null;
            }
            SharedPreferences.Editor editor2 = prefs2.edit();
            editor2.putBoolean("lk32j4l23kj423lk4jlk2j4l23", true);
            editor2.apply();
        }
        // The purchase time is stored in every case, after the product-specific flag.
        long currentTimeInMillis = System.currentTimeMillis();
        SharedPreferences prefs3 = AppPrefs.mPref;
        if (prefs3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mPref");
            throw null;
        }
        SharedPreferences.Editor editor3 = prefs3.edit();
        editor3.putLong("lkjsf78dghlsfd76jhsj6dlgkh", currentTimeInMillis);
        editor3.apply();
        // Setting IdleState makes ProcessingStateCollector re-enable the purchase button and
        // restore its label.
        purchaseState.setValue(IdleState.INSTANCE);
        PurchaseEvent event = updatePrefs ? Idle.INSTANCE : Ready.INSTANCE;
        eventChannel.offer(event);
    }
}
