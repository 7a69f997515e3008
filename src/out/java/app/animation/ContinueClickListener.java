package app.animation;

import android.app.Activity;
import android.content.SharedPreferences;
import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.lifecycle.e1_2;

import com.prilanix.autoclicker.R;
import com.prilanix.autoclicker.ui.setting.SettingActivity;

import activity.BaseActivity;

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
import app.toggle.ToggleItem;
import app.ui.binding.PermissionSheetBinding;
import app.ui.howto.HowToUseModeViewHolder;
import app.ui.repetition.RepetitionSheetController;
import app.ui.repetition.SizeFragment;
import app.ui.repetition.SettingsFormState;
import app.ui.sheet.NoOpClickListener;
import app.ui.sheet.PermissionBottomSheet;
import app.ui.sheet.PermissionDialogClickListener;

import callback.ModeHelpCallback;

import dialog.DialogBuilder;

import exit.ExitDialogFragment;

import prefs.AppPrefs;
import media.Checks;
import androidx.media3.common.Player;
import androidx.media3.common.BasePlayer;
import androidx.media3.ui.PlayerControlView;

import reset.MenuResetListener;

import kotlin.jvm.internal.Intrinsics;

import androidx.media3.common.TrackSelectionParameters;

import textfield.ClearTextDelegate;
import textfield.DoubleTapDetector;
import textfield.PasswordToggleDelegate;

import unnamed.UsageBottomSheet;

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
        int mode = this.mode;
        Object target = this.target;
        switch (mode) {
            case 0: {
                TrackAdapter trackAdapter = (TrackAdapter) target;
                Player player = trackAdapter.owner.player;
                // Nothing happens unless the player exists and reports command 29 as available.
                if (player != null && ((BasePlayer) player).isCommandAvailable(29)) {
                    TrackSelectionParameters parameters = trackAdapter.owner.player.getTrackSelectionParameters();
                    Player currentPlayer = trackAdapter.owner.player;
                    TrackSelectionParameters.Builder builder = new TrackSelectionParameters.Builder(parameters);
                    // Clears type 1 overrides and re-enables type 1, then shows "auto" in summary
                    // slot 1 to match.
                    builder.clearOverridesOfType(1);
                    builder.enableTrackType(1);
                    TrackSelectionParameters updated = new TrackSelectionParameters(builder);
                    currentPlayer.setTrackSelectionParameters(updated);
                    trackAdapter.owner.settingsAdapter.subTexts[1] = trackAdapter.owner.getResources().getString(R.string.exo_track_selection_auto);
                    trackAdapter.owner.settingsWindow.dismiss();
                    return;
                }
                return;
            }
            case 1: {
                PlayerControlView.SettingViewHolder settingViewHolder = (PlayerControlView.SettingViewHolder) target;
                int position = settingViewHolder.getItemPosition();
                PlayerControlView owner = settingViewHolder.owner;
                View anchor = owner.settingsButton;
                // Rows 0 and 1 open their submenus in the same window; any other row just closes
                // it.
                if (position == 0) {
                    owner.displaySettingsWindow(owner.playbackSpeedAdapter, anchor);
                    return;
                } else if (position == 1) {
                    owner.displaySettingsWindow(owner.audioTrackSelectionAdapter, anchor);
                    return;
                } else {
                    owner.settingsWindow.dismiss();
                    return;
                }
            }
            case 2: {
                TrackAdapter trackAdapter = (TrackAdapter) target;
                Player player = trackAdapter.owner.player;
                if (player != null && ((BasePlayer) player).isCommandAvailable(29)) {
                    TrackSelectionParameters parameters = trackAdapter.owner.player.getTrackSelectionParameters();
                    Player currentPlayer = trackAdapter.owner.player;
                    TrackSelectionParameters.Builder builder = new TrackSelectionParameters.Builder(parameters);
                    builder.clearOverridesOfType(3);
                    builder.typeFlags = -3;
                    TrackSelectionParameters updated = new TrackSelectionParameters(builder);
                    currentPlayer.setTrackSelectionParameters(updated);
                    trackAdapter.owner.settingsWindow.dismiss();
                }
                break;
            }
            case 9: {
                ExitDialogFragment exitDialogFragment = (ExitDialogFragment) target;
                Intrinsics.checkNotNullParameter(exitDialogFragment, "this$0");
                // r0 runs first; the host activity is finished only when the fragment still has
                // one.
                exitDialogFragment.r0();
                Activity activity = exitDialogFragment.B();
                if (activity != null) {
                    activity.finish();
                    return;
                }
                return;
            }
            case 15: {
                com.google.android.material.datepicker.l_2 picker = (com.google.android.material.datepicker.l_2) target;
                picker.r0();
                throw null;
            }
            case 16: {
                ClearTextDelegate clearTextDelegate = (ClearTextDelegate) target;
                EditText editText = clearTextDelegate.editText;
                if (editText != null) {
                    Editable text = editText.getText();
                    if (text != null) {
                        // Clears in place; the state is refreshed even when there is no text.
                        text.clear();
                    }
                    clearTextDelegate.refreshState();
                    break;
                }
                break;
            }
            case 17:
                ((DoubleTapDetector) target).handleClick();
                break;
            default: {
                PasswordToggleDelegate toggleDelegate = (PasswordToggleDelegate) target;
                TextView textView = toggleDelegate.passwordField;
                if (textView != null) {
                    // The caret is read before the switch and restored after it so it stays put;
                    // -1 means no selection and is not restored.
                    int selectionEnd = textView.getSelectionEnd();
                    TextView currentField = toggleDelegate.passwordField;
                    // Toggles masking: a masked field becomes plain, and anything else becomes
                    // masked.
                    if (currentField != null && (currentField.getTransformationMethod() instanceof PasswordTransformationMethod)) {
                        toggleDelegate.passwordField.setTransformationMethod(null);
                    } else {
                        toggleDelegate.passwordField.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    }
                    if (selectionEnd >= 0) {
                        toggleDelegate.passwordField.setSelection(selectionEnd);
                    }
                    toggleDelegate.refreshState();
                    break;
                }
                break;
            }
        }
    }
}
