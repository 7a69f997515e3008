package app.animation;

import android.app.Activity;
import android.content.SharedPreferences;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelKt;

import com.prilanix.autoclicker.ui.postpurchase.PostPurchaseActivity;
import com.prilanix.autoclicker.ui.setting.SettingActivity;

import ads.client.AdsCoordinator;

import app.clicker.AdapterItemUpdate;
import app.clicker.CollectFlowLambda;
import app.clicker.HomeFragment;
import app.clicker.ModeSelectViewModel;
import app.clicker.ProjectionFragmentHolder;
import app.clicker.overlay.ForegroundServiceController;
import app.menu.MenuItemSelectListener;
import app.menu.MenuItemViewHolder;
import app.menu.NormalModeMenuData;
import reset.MenuResetListener;
import app.toggle.ToggleItem;
import app.ui.howto.HowToUseModeViewHolder;
import app.ui.repetition.RepetitionSheetController;
import app.ui.repetition.SizeFragment;
import app.ui.repetition.SettingsFormState;

import callback.ModeHelpCallback;

import common.UsageBottomSheetFragment;

import androidx.appcompat.app.AlertDialog;

import com.prilanix.autoclicker.R;

import app.ui.binding.PermissionSheetBinding;
import app.ui.sheet.NoOpClickListener;
import app.ui.sheet.PermissionBottomSheet;
import app.ui.sheet.PermissionDialogClickListener;

import prefs.AppPrefs;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;


/**
 * One listener for many targets: mode picks the type target is cast to, so a mode paired with the
 * wrong target throws ClassCastException.
 */
public final class ContinueClickListener implements View.OnClickListener {
    public final int mode;
    public final Object target;

    public ContinueClickListener(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 3: {
                HowToUseModeViewHolder holder = (HowToUseModeViewHolder) target;
                Intrinsics.checkNotNullParameter(holder, "this$0");
                ModeHelpCallback callback = holder.callback;
                if (callback != null) {
                    ProjectionFragmentHolder fragmentHolder = (ProjectionFragmentHolder) callback;
                    // Only kind 0 opens the usage sheet; other kinds ignore the click.
                    switch (fragmentHolder.kind) {
                        case 0:
                            new UsageBottomSheetFragment().show(((HomeFragment) fragmentHolder.fragment).getParentFragmentManager(), UsageBottomSheetFragment.class.getSimpleName());
                            break;
                        default:
                            break;
                    }
                }
                break;
            }
            case 4: {
                MenuItemViewHolder holder = (MenuItemViewHolder) target;
                Intrinsics.checkNotNullParameter(holder, "this$0");
                MenuItemSelectListener listener = (MenuItemSelectListener) holder.callback;
                if (listener != null) {
                    NormalModeMenuData normalModeMenuData = holder.selectedItem;
                    ProjectionFragmentHolder fragmentHolder = (ProjectionFragmentHolder) listener;
                    switch (fragmentHolder.kind) {
                        case 0: {
                            HomeFragment homeFragment = (HomeFragment) fragmentHolder.fragment;
                            ModeSelectViewModel viewModel = homeFragment.getViewModel();
                            if (normalModeMenuData != null) {
                                ToggleItem selectedMode = viewModel.getSelectedMode();
                                // Reselecting the current mode changes nothing; otherwise the old
                                // mode is unchecked first, so only one stays selected.
                                if (!Intrinsics.areEqual(selectedMode, normalModeMenuData)) {
                                    if (selectedMode != null) {
                                        selectedMode.setChecked(false);
                                    }
                                    normalModeMenuData.selected = true;
                                    AdapterItemUpdate update = AdapterItemUpdate.INSTANCE;
                                    BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CollectFlowLambda(viewModel, update, null));
                                }
                            }
                            // The FAB state is refreshed even when nothing changed or no item is
                            // selected, which then compares null with the title.
                            HomeFragment.updateFabState(homeFragment, Intrinsics.areEqual(normalModeMenuData != null ? normalModeMenuData.title : null, ForegroundServiceController.getNotificationTitle()));
                            break;
                        }
                        default:
                            break;
                    }
                }
                break;
            }
            case 6: {
                AdsCoordinator adsCoordinator = (AdsCoordinator) target;
                Intrinsics.checkNotNullParameter(adsCoordinator, "this$0");
                adsCoordinator.setupBottomSheet();
                break;
            }
            case 10: {
                PostPurchaseActivity postPurchaseActivity = (PostPurchaseActivity) target;
                Intrinsics.checkNotNullParameter(postPurchaseActivity, "this$0");
                if (postPurchaseActivity.sequenceCompleted) {
                    // Before the sequence completes the click does nothing.
                    postPurchaseActivity.setResult(Activity.RESULT_OK);
                    postPurchaseActivity.finish();
                    return;
                }
                return;
            }
            case 11: {
                AppCompatActivity settingActivity = (SettingActivity) target;
                Intrinsics.checkNotNullParameter(settingActivity, "this$0");
                settingActivity.onBackPressed();
                break;
            }
            case 12: {
                RepetitionSheetController controller = (RepetitionSheetController) target;
                Intrinsics.checkNotNullParameter(controller, "this$0");
                controller.hideSheet();
                break;
            }
            case 13:
                ((SettingsFormState) target).callback.showRepetitionDialog();
                break;
            case 5: {
                MenuItemViewHolder holder = (MenuItemViewHolder) target;
                Intrinsics.checkNotNullParameter(holder, "this$0");
                MenuResetListener listener = (MenuResetListener) holder.callback;
                if (listener != null) {
                    // Throws if no item is selected.
                    Intrinsics.checkNotNull(holder.selectedItem);
                    ProjectionFragmentHolder fragmentHolder = (ProjectionFragmentHolder) listener;
                    switch (fragmentHolder.kind) {
                        case 0: {
                            HomeFragment homeFragment = (HomeFragment) fragmentHolder.fragment;
                            homeFragment.getViewModel();
                            // Compares null, so the flag is true only while the notification title
                            // is null.
                            HomeFragment.updateFabState(homeFragment, Intrinsics.areEqual(null, ForegroundServiceController.getNotificationTitle()));
                            break;
                        }
                        default:
                            break;
                    }
                }
                break;
            }
            case 7: {
                PermissionBottomSheet permissionBottomSheet = (PermissionBottomSheet) target;
                Intrinsics.checkNotNullParameter(permissionBottomSheet, "this$0");
                // The dialog is built only when every check on the sheet passes; otherwise the
                // click is ignored.
                PermissionBottomSheet attachedSheet = (permissionBottomSheet.getContext() != null && permissionBottomSheet.isAdded() && permissionBottomSheet.getActivity() != null && !permissionBottomSheet.isRemoving() && !permissionBottomSheet.isDetached()) ? permissionBottomSheet : null;
                if (attachedSheet != null) {
                    new AlertDialog.Builder(attachedSheet.requireContext()).setTitle(attachedSheet.getString(R.string.accessibility_permission_disclosure))
                            .setMessage(attachedSheet.getString(R.string.accessblity_disclosure_description))
                            .setPositiveButton(attachedSheet.getString(R.string.okay), new PermissionDialogClickListener(0, attachedSheet))
                            .setNegativeButton(R.string.cancel, NoOpClickListener.INSTANCE)
                            .setNeutralButton(R.string.onboarding_how_to_enable, new PermissionDialogClickListener(1, attachedSheet)).create().show();
                    return;
                }
                return;
            }
            case 8: {
                PermissionSheetBinding binding = (PermissionSheetBinding) target;
                Intrinsics.checkNotNullParameter(binding, "$this_apply");
                // Forwards the click so both buttons run the same handler.
                binding.permissionButton.callOnClick();
                break;
            }
            case 14: {
                SizeFragment sizeFragment = (SizeFragment) target;
                Intrinsics.checkNotNullParameter(sizeFragment, "this$0");
                SharedPreferences sharedPreferences = AppPrefs.mPref;
                // Throws if the preferences were never initialised.
                if (sharedPreferences == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mPref");
                    throw null;
                }
                SharedPreferences.Editor edit = sharedPreferences.edit();
                edit.putInt("ghsaaaajsks", 20);
                edit.apply();
                // apply() writes asynchronously, so the in-memory copy is set directly and does
                // not wait on the write.
                AppPrefs.cachedSize = 20;
                SharedPreferences sharedPreferences2 = AppPrefs.mPref;
                if (sharedPreferences2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mPref");
                    throw null;
                }
                SharedPreferences.Editor edit2 = sharedPreferences2.edit();
                edit2.putInt("sjfgjjjjjjmf", 20);
                edit2.apply();
                // Runs after both writes so it sees the value 20 for both keys.
                sizeFragment.applyCurrentValues();
                break;
            }
            default:
                break;
        }
    }
}
