package exitdialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.app.AppCompatDialog;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import app.autoclicker.ui.UiCallback;

/** The exit sheet of the home screen: back on it leaves the app (UiCallback kind 5). */
public final class ExitDialogFragment extends BottomSheetDialogFragment {
    public static final int ARG_ID = 0;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AppCompatDialog dialog = (AppCompatDialog) super.onCreateDialog(savedInstanceState);
        UiCallback back = new UiCallback(5, this);
        dialog.getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                back.invoke(this);
            }
        });
        return dialog;
    }

    public void dismissDialog() {
        dismiss();
    }

    public Activity getHostActivity() {
        return getActivity();
    }
}
