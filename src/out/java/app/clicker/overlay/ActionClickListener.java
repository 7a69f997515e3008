package app.clicker.overlay;

import android.content.Context;
import android.content.res.Resources;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ScrollView;

import com.prilanix.autoclicker.R;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputEditText;

import ads.client.AdsCoordinator;
import app.core.ActionBar;
import app.dispatch.DispatchRunnable;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import app.script.ClickGroup;
import app.ui.binding.PermissionSheetBinding;
import app.ui.binding.FormBinding;
import app.ui.dialog.OverlayDialog;
import app.ui.repetition.RepetitionSheetController;
import app.ui.repetition.SettingsFormState;
import util.DimensionUtils;
import app.util.text.NumberParser;
import app.util.text.StringUtils;
import app.autoclicker.util.InputValidator;

/**
 * One click listener shared by several screens; kind picks the branch and fixes what first and
 * second must hold, so a mismatched pair fails with a ClassCastException on click.
 */
public final class ActionClickListener implements View.OnClickListener {
    public final int kind;
    public final Object first;
    public final Object second;

    public ActionClickListener(Object first, int kind, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 2:
                final Function0 onDismissButtonClicked = (Function0) this.first;
                final OverlayDialog dialog = (OverlayDialog) this.second;
                Intrinsics.checkNotNullParameter(onDismissButtonClicked, "$onDismissButtonClicked");
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                // The callback runs before dismiss, so it sees the dialog still showing.
                onDismissButtonClicked.invoke();
                dialog.dismiss();
                break;
        }
    }
}
