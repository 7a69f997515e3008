package app.clicker;

import app.appopen.MediaUtils;
import app.menu.NormalModeMenuData;
import app.prefs.AppPrefs;
import app.toggle.ToggleItem;

import android.app.Application;
import android.content.SharedPreferences;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.FlowLiveDataConversions;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;

import com.prilanix.autoclicker.R;

import java.util.Iterator;
import java.util.List;
import java.util.UUID;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

import zc.w_2;

/**
 * View model for choosing between the single-point and multi-point clicker modes, with a saved
 * search query that drives a search result flow.
 */
public final class ModeSelectViewModel extends AndroidViewModel {
    // The id and grace-period helpers, which have no caller; the rest of the class is in
    // src/main/java.


    public ModeSelectViewModel(Application application , SavedStateHandle handle) {
    }

    /**
     * Returns the stored UUID while it is under five minutes old (300,000 ms); otherwise makes a
     * new one and stores it along with the current time.
     */
    public static String getOrRefreshUuid() {
        long fiveMinutes = 300_000;

        // A missing timestamp reads as 0, so the first call always counts as expired.
        long time = AppPrefs.mPref.getLong("adjfladks3l5j434l2k34j2",0);

        long expiryTime = time + fiveMinutes;
        long currentTime = System.currentTimeMillis();
        String uuid = AppPrefs.mPref.getString("falj4l534jl3j43234j3l",null);
        // A missing UUID forces regeneration even if the timestamp is still fresh.
        if (currentTime > expiryTime || uuid == null) {
            MediaUtils.logEvent("new_uuid_generated", null, 254);
            uuid = UUID.randomUUID().toString();



            // The UUID and its timestamp go through two separate asynchronous apply calls, not one
            // commit.
            SharedPreferences.Editor editor1 = AppPrefs.mPref.edit();
            editor1.putString("falj4l534jl3j43234j3l",uuid);
            editor1.apply();
            SharedPreferences.Editor editor2 = AppPrefs.mPref.edit();
            editor2.putLong("adjfladks3l5j434l2k34j2",currentTime);
            editor2.apply();
        } else {
            MediaUtils.logEvent("old_uuid_used", null, 254);
        }

        return uuid;
    }
    /**
     * Returns true once more than three days (259,200,000 ms) have passed since the stored
     * purchase time. Exactly at the boundary still counts as inside the grace period.
     */
    public static boolean isGracePeriodOver(String purchaseType){
        long threeDays = 259_200_000;
        long gracePeriod = threeDays;
        long currentTime = System.currentTimeMillis();
        // A missing purchase time reads as 0, so the grace period counts as long over.
        long purchaseTime = AppPrefs.mPref.getLong("lkjsf78dghlsfd76jhsj6dlgkh", 0);

        long expiryTime = purchaseTime + gracePeriod;
        if (currentTime > expiryTime){
            MediaUtils.logEvent("grace_period_over", new Pair<>("purchase_type", purchaseType), 252);
        }
        else{
            MediaUtils.logEvent("inside_grace_period", new Pair<>("purchase_type", purchaseType), 252);
        }
        return currentTime > expiryTime;
    }

    public static void markGracePeriodStarted(){
        SharedPreferences.Editor editor = AppPrefs.mPref.edit();
        editor.putBoolean("l34k5j43lk5j34l5kj34l5kj34l5j",true);
        editor.apply();
    }

}
