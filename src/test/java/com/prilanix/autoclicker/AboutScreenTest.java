package com.prilanix.autoclicker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.appcompat.widget.PopupMenu;

import com.prilanix.autoclicker.ui.activities.AboutActivity;
import com.prilanix.autoclicker.ui.activities.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import com.prilanix.autoclicker.ui.activities.InfoDialog;
import app.clicker.HomeFragment;
import common.MenuActionListener;

@RunWith(RobolectricTestRunner.class)
public class AboutScreenTest {

    @Test
    public void homeMenuOpensAboutWhoseRowsFireTheirIntents() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        HomeFragment home = (HomeFragment) main.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        PopupMenu menu = new PopupMenu(main, main.findViewById(R.id.btn_menu));
        menu.inflate(R.menu.app_menu);
        new MenuActionListener(20, home).onMenuItemClick(menu.getMenu().findItem(R.id.action_about));
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(AboutActivity.class.getName(), next.getComponent().getClassName());

        AboutActivity about = Robolectric.buildActivity(AboutActivity.class, next).setup().get();
        about.findViewById(R.id.row_rate).performClick();
        Intent store = shadowOf(about).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertTrue(store.getDataString().startsWith("https://play.google.com/store/apps/details"));

        about.findViewById(R.id.row_email).performClick();
        Intent chooser = shadowOf(about).getNextStartedActivity();
        Intent email = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, email.getAction());
        assertEquals("mailto", email.getData().getScheme());

        about.findViewById(R.id.row_info).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(about.getSupportFragmentManager().getFragments().get(0) instanceof InfoDialog);
    }
}
