package app.autoclicker.ui;

import android.content.Context;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import app.ui.repetition.SettingFragment;
import app.ui.repetition.SettingsFormState;
import app.ui.sheet.StopAfterForm;
import app.ui.sheet.RepetitionBottomSheet;

/**
 * Lazy initializers picked by kind: 5 the stop-after sheet's view helper (none without a
 * context), 9 the click-settings form state.
 */
public final class ValueFactory extends Lambda implements Function0 {
    public final int kind;
    public final Object owner;

    public ValueFactory(int kind, Object owner) {
        super(0);
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 5: {
                RepetitionBottomSheet sheet = (RepetitionBottomSheet) owner;
                Context context = sheet.getContext();
                return context != null ? new StopAfterForm(context, sheet) : null;
            }
            default:
                return new SettingsFormState((SettingFragment) owner);
        }
    }
}
