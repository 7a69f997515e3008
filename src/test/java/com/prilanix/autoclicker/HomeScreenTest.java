package com.prilanix.autoclicker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.card.MaterialCardView;
import com.prilanix.autoclicker.ui.activities.DemoActivity;
import com.prilanix.autoclicker.ui.activities.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import app.clicker.HomeFragment;
import app.clicker.ModeSelectViewModel;

@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest {

    private static RecyclerView modes(MainActivity main) {
        RecyclerView list = main.findViewById(R.id.rv_modes);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    @Test
    public void tappingTheMultiPointCardSelectsIt() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        HomeFragment home = (HomeFragment) main.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        ModeSelectViewModel viewModel = home.getViewModel();
        assertSame(viewModel.modes.get(0), viewModel.getSelectedMode());

        MaterialCardView multi = (MaterialCardView) modes(main).getChildAt(1);
        assertEquals(0, multi.getStrokeWidth());
        multi.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertSame(viewModel.modes.get(1), viewModel.getSelectedMode());
        assertFalse(viewModel.modes.get(0).isChecked());
        MaterialCardView redrawn = (MaterialCardView) modes(main).getChildAt(1);
        assertTrue(redrawn.getStrokeWidth() > 0);
        assertEquals(0, ((MaterialCardView) modes(main).getChildAt(0)).getStrokeWidth());
    }

    @Test
    public void howToRowAndDemoCardOpenTheirScreensAndBackLeavesFromHomeOnly() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        modes(main).getChildAt(2).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(main.getSupportFragmentManager().findFragmentByTag("UsageBottomSheetFragment"));
        main.findViewById(R.id.demo_card).performClick();
        assertEquals(DemoActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        BottomNavigationView navigation = main.findViewById(R.id.navigation_view);
        navigation.setSelectedItemId(R.id.script_fragment);
        main.getOnBackPressedDispatcher().onBackPressed();
        assertEquals(R.id.home_screen_fragment, navigation.getSelectedItemId());
        assertFalse(main.isFinishing());
        main.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(main.isFinishing());
    }
}
