package com.prilanix.autoclicker.ui.setting;

import app.callbacks.ScreenSetupCallback;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager2.widget.ViewPager2;

import com.prilanix.autoclicker.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;

import androidx.appcompat.app.AppCompatActivity;

import app.ui.binding.SwitchViewBinding;


import prefs.AppPrefs;

import app.animation.ContinueClickListener;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayoutMediator;

import androidx.appcompat.app.ActionBar;
import kotlin.jvm.internal.Intrinsics;

public final class SettingActivity extends AppCompatActivity {
    public SwitchViewBinding binding;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // AppPrefs.mPref is shared static state that other screens also read. It is filled here
        // only when still unset, so an instance that is already set is never replaced.
        if (AppPrefs.mPref == null) {
            SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
            Intrinsics.checkNotNullExpressionValue(prefs, "getDefaultSharedPreferences(...)");
            AppPrefs.mPref = prefs;
        }
        LayoutInflater layoutInflater = getLayoutInflater();
        ViewPager2 viewPager2 = null;
        View view = layoutInflater.inflate(R.layout.activity_setting_host, null, false);
        // Id of the view currently looked up, reported if it is missing
        int missingId = R.id.tab_layout;
        // The three views are looked up in order: tab layout, toolbar, then pager. missingId is
        // moved forward before each lookup, so the exception names the first view that is absent.
        TabLayout foundTabLayout = (TabLayout) ViewBindings.findChildViewById(view, R.id.tab_layout);
        if (foundTabLayout != null) {
            missingId = R.id.toolbar;
            MaterialToolbar foundToolbar = (MaterialToolbar) ViewBindings.findChildViewById(view, R.id.toolbar);
            if (foundToolbar != null) {
                missingId = R.id.view_pager;
                ViewPager2 foundViewPager = (ViewPager2) ViewBindings.findChildViewById(view, R.id.view_pager);
                if (foundViewPager != null) {
                    LinearLayout rootView = (LinearLayout) view;
                    binding = new SwitchViewBinding(rootView, foundTabLayout, foundToolbar, foundViewPager, 1);
                    setContentView(rootView);
                    TabPagerAdapter adapter = new TabPagerAdapter(this);
                    SwitchViewBinding switchViewBinding = binding;
                    ViewPager2 viewPager = switchViewBinding != null ? (ViewPager2) switchViewBinding.thirdView : null;
                    if (viewPager != null) {
                        viewPager.setAdapter(adapter);
                    }
                    SwitchViewBinding switchViewBinding2 = binding;
                    TabLayout tabLayout = switchViewBinding2 != null ? (TabLayout) switchViewBinding2.firstView : null;
                    if (switchViewBinding2 != null) {
                        viewPager2 = (ViewPager2) switchViewBinding2.thirdView;
                    }
                    // The mediator is attached only after the pager has its adapter, and only when
                    // both views are present.
                    if (tabLayout != null && viewPager2 != null) {
                        new TabLayoutMediator(tabLayout, viewPager2, new ScreenSetupCallback(7)).attach();
                    }
                    SwitchViewBinding switchViewBinding4 = binding;
                    if (switchViewBinding4 != null) {
                        MaterialToolbar materialToolbar = (MaterialToolbar) switchViewBinding4.secondView;
                        if (materialToolbar != null) {
                            // setSupportActionBar must run before getSupportActionBar. Otherwise
                            // the up arrow would be set on the wrong bar or on none.
                            setSupportActionBar(materialToolbar);
                            ActionBar supportActionBar = getSupportActionBar();
                            if (supportActionBar != null) {
                                supportActionBar.setDisplayHomeAsUpEnabled(true);
                            }
                            setTitle(getString(R.string.default_settings));
                            // The navigation listener is set after the toolbar becomes the action
                            // bar, so it handles taps on the up arrow shown above.
                            materialToolbar.setNavigationOnClickListener(new ContinueClickListener(11, this));
                        }
                    }
                    return;
                }
            }
        }
        // This is reached only when one of the three lookups returns null. The message carries the
        // full resource name of that id, not the number.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
}
