package app.autoclicker.ui;

import android.app.Activity;
import android.content.SharedPreferences;

import androidx.activity.OnBackPressedCallback;
import androidx.fragment.app.FragmentActivity;

import com.prilanix.autoclicker.R;
import com.prilanix.autoclicker.ui.activities.MainActivity;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import androidx.lifecycle.ViewModelKt;

import app.clicker.AdapterItemUpdate;
import app.clicker.CollectFlowLambda;
import app.clicker.HomeFragment;
import app.clicker.ModeSelectViewModel;
import app.clicker.overlay.ForegroundServiceController;
import app.toggle.ToggleItem;
import app.ui.binding.SwitchViewBinding;
import exitdialog.ExitDialogFragment;
import runtime.KotlinIntrinsics;
import prefs.AppPrefs;


/**
 * One callback type serving many unrelated call sites; kind picks the behaviour and fixes what
 * target must be, so a wrong pairing fails with a ClassCastException on first use.
 */
public final class UiCallback extends Lambda implements Function1 {
    public final int kind;
    public final Object target;

    /**
     * kind and target are fixed for the life of the instance; the arity passed up is always one.
     */
    public UiCallback(int kind, Object target) {
        super(1);
        this.kind = kind;
        this.target = target;
    }

    /**
     * Back handling for kind 4, where target is MainActivity, and for any other kind reaching
     * here, where target is ExitDialogFragment.
     */
    public final void handleBack(OnBackPressedCallback backCallbackInfo) {
        switch (kind) {
            case 4: {
                KotlinIntrinsics.checkParameterValue(backCallbackInfo, "$this$addCallback");
                MainActivity mainActivity = (MainActivity) target;
                SwitchViewBinding binding = mainActivity.binding;
                if (binding != null) {
                    BottomNavigationView navigationBar = (BottomNavigationView) binding.secondView;
                    if (navigationBar != null) {
                        // The first back press from a non-home tab only switches to the home tab;
                        // the activity finishes only when home is already selected.
                        if (navigationBar.getSelectedItemId() != R.id.home_screen_fragment) {
                            navigationBar.setSelectedItemId(R.id.home_screen_fragment);
                            return;
                        }
                        SharedPreferences sharedPreferences = AppPrefs.prefs;
                        // An unset preferences store is treated as a programming error and thrown,
                        // not as a default value.
                        if (sharedPreferences == null) {
                            KotlinIntrinsics.failUninitialized("mPref");
                            throw null;
                        }
                        // The stored flag is read but its result is discarded, so it has no effect
                        // on whether the dialog shows.
                        sharedPreferences.getBoolean("jl345j34lk5j34lk5j43lk5j34lk5j43", false);
                        // The stored flags are read but ignored, so the exit dialog branch never runs
                        if (1 == 0) {
                            SharedPreferences sharedPreferences2 = AppPrefs.prefs;
                            if (sharedPreferences2 == null) {
                                KotlinIntrinsics.failUninitialized("mPref");
                                throw null;
                            }
                            sharedPreferences2.getBoolean("lk32j4l23kj423lk4jlk2j4l23", false);
                            if (1 == 0) {
                                FragmentActivity dialogHost = mainActivity;
                                // The tag lookup keeps a repeated back press from stacking a
                                // second exit sheet.
                                if (dialogHost.getSupportFragmentManager().findFragmentByTag("AppExitBottomSheetDialog") == null) {
                                    new ExitDialogFragment().show(dialogHost.getSupportFragmentManager(), "AppExitBottomSheetDialog");
                                }
                                return;
                            }
                        }
                        mainActivity.finish();
                        return;
                    }
                }
                // With no binding or navigation bar there is nothing to go back to, so the
                // activity simply finishes.
                mainActivity.finish();
                return;
            }
            default: {
                KotlinIntrinsics.checkParameterValue(backCallbackInfo, "$this$addCallback");
                ExitDialogFragment exitDialogFragment = (ExitDialogFragment) target;
                int argId = ExitDialogFragment.ARG_ID;
                // Dismiss before finishing so the dialog is not left attached to an activity being
                // torn down.
                exitDialogFragment.dismissDialog();
                Activity hostActivity = exitDialogFragment.getHostActivity();
                // The host may already be gone after dismissal; then nothing more is done.
                if (hostActivity != null) {
                    hostActivity.finish();
                }
                return;
            }
        }
    }
    /**
     * Toggle handler; for kinds 8 and above, true shows the info panel and hides the editor, false
     * does the reverse.
     */
    public final void onToggle(Boolean enabled) {
        switch (kind) {
            // Kind 6: HomeFragment observes isServiceRunning with it.
            case 6: {
                HomeFragment homeFragment = (HomeFragment) target;
                int defaultIndex = HomeFragment.DEFAULT_INDEX;
                ToggleItem selectedMode = homeFragment.getViewModel().getSelectedMode();
                // The button state reflects whether the selected mode matches the running
                // service's notification title.
                HomeFragment.updateFabState(homeFragment, KotlinIntrinsics.areEqual(selectedMode != null ? selectedMode.getTitle() : null, ForegroundServiceController.getNotificationTitle()));
                ModeSelectViewModel modeSelectViewModel = homeFragment.getViewModel();
                AdapterItemUpdate adapterItemUpdate = AdapterItemUpdate.INSTANCE;
                KotlinIntrinsics.launch(ViewModelKt.getViewModelScope(modeSelectViewModel), null, 0, new CollectFlowLambda(modeSelectViewModel, adapterItemUpdate, null), 3);
                return;
            }
            default:
                return;
        }
    }
    /**
     * Single entry point; every branch returns Unit except kinds 1, 10, 11 and 13, which return a
     * computed value.
     */
    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 4:
                handleBack((OnBackPressedCallback) obj);
                return unit;
            case 5:
                handleBack((OnBackPressedCallback) obj);
                return unit;
            case 6:
                onToggle((Boolean) obj);
                return unit;
            default:
                return unit;
        }
    }
}
