package app.ui.sheet;

import android.content.SharedPreferences;
import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import app.autoclicker.ui.ValueFactory;
import app.ui.binding.BottomSheetBinding;
import app.ui.binding.FormBinding;
import app.ui.binding.SettingsRowBinding;
import app.ui.binding.SwitchViewBinding;
import app.ui.repetition.SettingFragment;

import bottomsheet.BaseBottomSheet;

import com.prilanix.autoclicker.R;
import com.prilanix.autoclicker.ui.setting.SettingActivity;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import kotlin.Pair;


import prefs.AppPrefs;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;


/**
 * Bottom sheet editing the repeat settings; values start from the stored preferences and are held
 * in memory until apply writes them back.
 */
public final class RepetitionBottomSheet extends BaseBottomSheet implements RepetitionValues {
    public BottomSheetBinding binding;
    public final Lazy formHolder;
    public int stopMode;
    public long stopTime;
    public int stopCount;
    public int stopUnit;

    public RepetitionBottomSheet() {
        super(R.layout.layout_repetition_bottom_sheet_layout);
        ValueFactory factory = new ValueFactory(5, this);
        // The form is created lazily on first getValue, not in the constructor.
        this.formHolder = LazyKt.lazy(factory);
        // Loaded once at construction; later preference changes are not picked up by an existing
        // sheet.
        this.stopMode = AppPrefs.getStopMode();
        this.stopTime = AppPrefs.getStopTime();
        this.stopUnit = AppPrefs.getStopIntervalIndex();
        this.stopCount = AppPrefs.getStopCount();
    }

    @Override
    public final int getStopMode() {
        return this.stopMode;
    }

    @Override
    public final int getStopCount() {
        return this.stopCount;
    }

    @Override
    public final int getStopUnit() {
        return this.stopUnit;
    }

    @Override
    public final long getStopTime() {
        return this.stopTime;
    }

    @Override
    public final void setStopMode(int stopMode) {
        this.stopMode = stopMode;
    }

    @Override
    public final void setStopUnit(int stopUnit) {
        this.stopUnit = stopUnit;
    }

    @Override
    public final void setStopTime(long stopTime) {
        this.stopTime = stopTime;
    }

    @Override
    public final void setStopCount(int stopCount) {
        this.stopCount = stopCount;
    }

    @Override
    public final void onViewCreated(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Binding happens only when both the lazy form and the view binding exist; a null
        // form leaves the views unbound.
        this.binding = BottomSheetBinding.bind(view);
        StopAfterForm form = (StopAfterForm) this.formHolder.getValue();
        BottomSheetBinding binding = this.binding;
        Pair pair;
        if (form == null || binding == null) {
            pair = null;
        } else {
            pair = new Pair(form, binding);
        }
        if (pair != null) {
            StopAfterForm form2 = (StopAfterForm) pair.getFirst();
            BottomSheetBinding binding2 = (BottomSheetBinding) pair.getSecond();
            form2.bind(binding2);
        }
    }

    /**
     * Writes all four values through separate editors, each applied asynchronously, then refreshes
     * the visible settings page.
     */
    @Override
    public final void apply() {
        int mode = this.stopMode;
        SharedPreferences sharedPreferences = AppPrefs.mPref;
        SharedPreferences.Editor edit = null;
        if (sharedPreferences != null) {
            edit = sharedPreferences.edit();
        } else {
            // Preferences must be initialised before apply; otherwise this throws before anything
            // is written.
            Intrinsics.throwUninitializedPropertyAccessException("mPref");
            throw null;
        }
        edit.putInt("sdfcddfcgfdsa", mode);
        edit.apply();
        long time = this.stopTime;
        SharedPreferences sharedPreferences2 = AppPrefs.mPref;
        SharedPreferences.Editor edit2 = null;
        if (sharedPreferences2 != null) {
            edit2 = sharedPreferences2.edit();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("mPref");
            throw null;
        }
        edit2.putLong("vnvbvjffjfjdm", time);
        edit2.apply();
        int unit = this.stopUnit;
        SharedPreferences sharedPreferences3 = AppPrefs.mPref;
        SharedPreferences.Editor edit3 = null;
        if (sharedPreferences3 != null) {
            edit3 = sharedPreferences3.edit();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("mPref");
            throw null;
        }
        edit3.putInt("sdfghdfgdfg", unit);
        edit3.apply();
        int count = this.stopCount;
        SharedPreferences sharedPreferences4 = AppPrefs.mPref;
        SharedPreferences.Editor edit4 = null;
        if (sharedPreferences4 != null) {
            edit4 = sharedPreferences4.edit();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("mPref");
            throw null;
        }
        edit4.putInt("hgfgfgfvcdee", count);
        edit4.apply();
        FragmentActivity activity = getActivity();
        SettingActivity settingActivity = activity instanceof SettingActivity ? (SettingActivity) activity : null;
        // Outside SettingActivity the values are saved but no page is refreshed.
        if (settingActivity == null) {
            return;
        }
        // Find the visible settings page by its "f" + position tag and refresh its summary.
        FragmentManager registry = settingActivity.getSupportFragmentManager();
        // With no pager the tag becomes "fnull", which matches no page, so nothing is refreshed.
        StringBuilder sb = new StringBuilder("f");
        SwitchViewBinding switchViewBinding = settingActivity.binding;
        Integer currentItem = null;
        if (switchViewBinding != null) {
            ViewPager2 viewPager = (ViewPager2) switchViewBinding.thirdView;
            if (viewPager != null) {
                currentItem = viewPager.getCurrentItem();
            }
        }
        sb.append(currentItem);
        Fragment fragment = registry.findFragmentByTag(sb.toString());
        if (fragment instanceof SettingFragment) {
            SettingFragment settingFragment = (SettingFragment) fragment;
            SettingsRowBinding binding = settingFragment.binding;
            // A SettingFragment found by tag is assumed to still have its view binding; a
            // destroyed view makes this throw.
            Intrinsics.checkNotNull(binding);
            ((FormBinding) binding.payload).tvStopAfter.setText(settingFragment.buildStopAfterText());
        }

    }
}
