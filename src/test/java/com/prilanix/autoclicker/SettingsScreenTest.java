package com.prilanix.autoclicker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.MenuItem;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.google.android.material.slider.Slider;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.prilanix.autoclicker.ui.activities.MainActivity;
import com.prilanix.autoclicker.ui.custom_views.CustomCircleView;
import com.prilanix.autoclicker.ui.setting.SettingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import app.clicker.overlay.ForegroundServiceController;
import prefs.AppPrefs;
import util.DimensionUtils;

@RunWith(RobolectricTestRunner.class)
public class SettingsScreenTest {

    private static void idle() {
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void intervalAndStopAfterAreSavedThroughTheScreen() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.btn_menu).performClick();
        idle();
        ListView menu = (ListView) Shadows.shadowOf(main.getApplication()).getLatestPopupWindow().getContentView();
        menu.measure(0, 0);
        menu.layout(0, 0, 1000, 1000);
        assertEquals("Settings", ((MenuItem) menu.getAdapter().getItem(0)).getTitle().toString());
        menu.performItemClick(menu.getChildAt(0), 0, 0);
        Intent settings = Shadows.shadowOf(main).getNextStartedActivity();
        SettingActivity activity = Robolectric.buildActivity(SettingActivity.class, settings).setup().get();
        idle();
        TabLayout tabs = activity.findViewById(R.id.tab_layout);
        assertEquals("Click settings", tabs.getTabAt(0).getText().toString());
        View page = activity.getSupportFragmentManager().findFragmentByTag("f0").requireView();
        SharedPreferences prefs = AppPrefs.prefs;

        TextInputEditText interval = page.findViewById(R.id.edt_interval);
        assertEquals("ms", ((TextView) page.findViewById(R.id.sp_interval)).getText().toString());
        interval.setText("300");
        assertEquals(300L, prefs.getLong("eriuykjsfwdeukdfdf", 0L));
        assertEquals(0, prefs.getInt("ddsdsfyiuekjhfhufd", -1));
        interval.setText("2");
        assertEquals("The shortest interval is 5 ms", interval.getError().toString());
        assertEquals(300L, prefs.getLong("eriuykjsfwdeukdfdf", 0L));

        page.findViewById(R.id.ll_stop_after).performClick();
        idle();
        Fragment sheet = activity.getSupportFragmentManager().findFragmentByTag("RepetitionBottomSheetDialogFragment");
        View sheetView = ((DialogFragment) sheet).getDialog().findViewById(R.id.btm_sheet);
        assertNotNull(sheetView);
        sheetView.findViewById(R.id.rd_stop_after_repetition).performClick();
        ((TextView) sheetView.findViewById(R.id.edt_stop_after_repetition)).setText("10");
        sheetView.findViewById(R.id.btn_save).performClick();
        idle();
        assertEquals(2, prefs.getInt("sdfcddfcgfdsa", 0));
        assertEquals(10, prefs.getInt("hgfgfgfvcdee", 0));
        assertEquals("Stop after 10 times", ((TextView) page.findViewById(R.id.tv_stop_after_value)).getText().toString());

        ForegroundServiceController.isServiceRunning.setValue(true);
        assertEquals(View.VISIBLE, page.findViewById(R.id.ll_info).getVisibility());
        assertEquals(View.GONE, page.findViewById(R.id.cl_parent).getVisibility());
        assertEquals("Interval: 300 ms", ((TextView) page.findViewById(R.id.tv_delay)).getText().toString());
        ForegroundServiceController.isServiceRunning.setValue(false);
        assertEquals(View.GONE, page.findViewById(R.id.ll_info).getVisibility());
    }

    @Test
    public void sizeSlidersMoveThePreviewAndDefaultRestoresBoth() {
        SettingActivity activity = Robolectric.buildActivity(SettingActivity.class).setup().get();
        ((TabLayout) activity.findViewById(R.id.tab_layout)).getTabAt(1).select();
        idle();
        View page = activity.getSupportFragmentManager().findFragmentByTag("f1").requireView();
        SharedPreferences prefs = AppPrefs.prefs;
        CustomCircleView preview = page.findViewById(R.id.cc_target);
        View addButton = page.findViewById(R.id.ly_controller).findViewById(R.id.btn_add);

        ((Slider) page.findViewById(R.id.sk_sz_control)).setValue(10);
        assertEquals(25, prefs.getInt("ghsaaaajsks", 0));
        assertEquals(DimensionUtils.dpToPx(50), addButton.getLayoutParams().width);
        ((Slider) page.findViewById(R.id.sk_sz_action)).setValue(15);
        assertEquals(30, prefs.getInt("sjfgjjjjjjmf", 0));
        assertEquals("30", preview.getNumber());
        assertEquals(DimensionUtils.dpToPx(60), preview.getLayoutParams().width);

        page.findViewById(R.id.tv_default).performClick();
        assertEquals(20, prefs.getInt("ghsaaaajsks", 0));
        assertEquals(20, AppPrefs.getSize());
        assertEquals("20", preview.getNumber());
        assertEquals(5f, ((Slider) page.findViewById(R.id.sk_sz_control)).getValue(), 0f);
    }
}
