package clicks;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputLayout;
import com.prilanix.autoclicker.R;

import app.ui.binding.DialogWindowBinding;
import app.clicker.overlay.ServiceDialog;
import kotlin.jvm.functions.Function1;

/**
 * The save dialog's yes button: a blank name shows the field's error; any other name closes the
 * dialog and goes to the callback.
 */
public final class SaveClickListener implements View.OnClickListener {
    public final ServiceDialog dialog;
    /** The name the running script was started under (null for a new one). */
    public final String scriptName;
    public final Context context;
    public final Function1 callback;

    public SaveClickListener(ServiceDialog dialog, String scriptName, Context context, Function1 callback) {
        this.dialog = dialog;
        this.scriptName = scriptName;
        this.context = context;
        this.callback = callback;
    }

    @Override
    public final void onClick(View view) {
        DialogWindowBinding binding = dialog.viewBinding;
        String name = ((TextView) binding.inputView).getText().toString().trim();
        if (name.isEmpty()) {
            ((TextInputLayout) binding.inputLayout).setError(context.getString(R.string.field_can_t_be_blank));
            return;
        }
        dialog.dismiss();
        callback.invoke(name);
    }
}
