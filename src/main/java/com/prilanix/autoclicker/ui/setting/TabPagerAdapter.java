package com.prilanix.autoclicker.ui.setting;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import app.ui.repetition.SettingFragment;
import app.ui.repetition.SizeFragment;

/** The settings screen's pages: click settings, then size. */
public final class TabPagerAdapter extends FragmentStateAdapter {
    public TabPagerAdapter(FragmentActivity activity) {
        super(activity);
    }

    @Override
    public int getItemCount() {
        return 2;
    }

    @Override
    public Fragment createFragment(int position) {
        return position == 0 ? new SettingFragment() : new SizeFragment();
    }
}
