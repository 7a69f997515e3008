package app.clicker;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.MenuItem;
import android.view.View;

import com.prilanix.autoclicker.R;
import com.prilanix.autoclicker.ui.activities.DemoActivity;

import common.MenuActionListener;
import common.UsageBottomSheetFragment;

import intent.IntentFactory;

import androidx.appcompat.view.SupportMenuInflater;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.widget.PopupMenu;

import prefs.AppPrefs;

import app.clicker.overlay.ForegroundServiceController;
import app.toggle.ToggleItem;


import java.lang.ref.WeakReference;
import kotlin.jvm.internal.Intrinsics;


/**
 * Serves several HomeFragment buttons by kind: 0 app menu, 1 upgrade, 2 start or stop, 3 demo, any
 * other the usage sheet.
 */
public final class MainScreenClickListener implements View.OnClickListener {
    public final int kind;
    public final HomeFragment fragment;

    @Override
    public final void onClick(View view) {
        HomeFragment homeFragment = this.fragment;
        switch (this.kind) {
            case 0: {
                Context context = view.getContext();
                PopupMenu popupMenu = new PopupMenu(context, view);
                SupportMenuInflater menuInflater = new SupportMenuInflater(context);
                MenuBuilder menu = (MenuBuilder) popupMenu.getMenu();
                menuInflater.inflate(R.menu.app_menu, menu);
                // Every path through the checks below hides this item.
                MenuItem removeAdsItem = menu.findItem(R.id.action_remove_ads);
                SharedPreferences preferences = AppPrefs.mPref;
                preferences.getBoolean("jl345j34lk5j34lk5j43lk5j34lk5j43", false);
                if (1 == 0) {
                    SharedPreferences otherPreferences = AppPrefs.mPref;
                    otherPreferences.getBoolean("lk32j4l23kj423lk4jlk2j4l23", false);
                    if (1 != 0) {
                        removeAdsItem.setVisible(false);
                    }
                } else {
                    removeAdsItem.setVisible(false);
                }
                // Menu item clicks are routed back to this fragment.
                popupMenu.setOnMenuItemClickListener(new MenuActionListener(20, homeFragment));
                // A popup that is already open is not shown again, so repeated taps don't stack
                // popups. Showing needs an anchor view, otherwise it throws.
                popupMenu.show();
                return;
            }
            case 1:
                homeFragment.startActivity(IntentFactory.upgradeIntent(homeFragment.requireContext(), false));
                return;
            case 2: {
                ToggleItem selectedMode = homeFragment.getViewModel().getSelectedMode();
                // Tapping the mode that is already running stops it. A null selected mode compares
                // null against the current title.
                if (Intrinsics.areEqual(selectedMode != null ? selectedMode.getTitle() : null, ForegroundServiceController.getNotificationTitle())) {
                    ForegroundServiceController.stopForegroundService();
                } else if (ForegroundServiceController.hasOverlayPermission(new WeakReference<>(homeFragment))) {
                    ForegroundServiceController.stopForegroundService();
                    ForegroundServiceController.launchMode(homeFragment.getViewModel().getSelectedMode(), homeFragment, null);
                }
                return;
            }
            case 3:
                homeFragment.startActivity(new Intent(homeFragment.getContext(), DemoActivity.class));
                return;
            default:
                new UsageBottomSheetFragment().show(homeFragment.getFragmentManager(), "UsageBottomSheetFragment");
                return;
        }
    }

    public MainScreenClickListener(HomeFragment homeFragment, int kind) {
        this.kind = kind;
        this.fragment = homeFragment;
    }
}
