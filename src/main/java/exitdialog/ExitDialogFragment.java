package exitdialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;

import androidx.activity.OnBackPressedDispatcherKt;
import androidx.appcompat.app.AppCompatDialog;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import app.autoclicker.ui.UiCallback;

/** The exit sheet of the home screen: back on it leaves the app (UiCallback kind 5). */
public final class ExitDialogFragment extends BottomSheetDialogFragment {
    public static final int ARG_ID = 0;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AppCompatDialog dialog = (AppCompatDialog) super.onCreateDialog(savedInstanceState);
        OnBackPressedDispatcherKt.addCallback(dialog.getOnBackPressedDispatcher(), this, true, new UiCallback(5, this));
        return dialog;
    }

    public void dismissDialog() {
        dismiss();
    }

    public Activity getHostActivity() {
        return getActivity();
    }
}
