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

import control.ClickerController;

import inflater.MenuXmlInflater;

import java.lang.ref.WeakReference;

import menu.MenuModel;
import menu.PopupHelper;

import modes.ClickMode;

import popup.AnchoredPopupMenu;

import prefs.AppPrefs;

import runtime.KotlinIntrinsics;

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
            case 2: {
                ClickMode selectedMode = homeFragment.getViewModel().getSelectedMode();
                // Tapping the mode that is already running stops it. A null selected mode compares
                // null against the current title.
                if (KotlinIntrinsics.areEqual(selectedMode != null ? selectedMode.getTitle() : null, ClickerController.currentTitle())) {
                    ClickerController.stop();
                } else if (ClickerController.canStart(new WeakReference<>(homeFragment))) {
                    ClickerController.stop();
                    ClickerController.start(homeFragment.getViewModel().getSelectedMode(), homeFragment, null);
                }
                return;
            }
        }
    }

    public MainScreenClickListener(HomeFragment homeFragment, int i) {
        this.kind = i;
        this.fragment = homeFragment;
    }
}
