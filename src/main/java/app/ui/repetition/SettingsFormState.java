package app.ui.repetition;

import android.content.Context;

import app.ui.binding.FormBinding;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * The click-settings form's state: its settings source, context and dropdown lists, and the
 * binding it was filled into; built once per settings provider.
 */
public final class SettingsFormState {
    public final SettingsProvider callback;
    public final Context context;
    public final Lazy intervalUnits;
    public final Lazy touchPointOptions;
    public final Lazy swipeActionOptions;
    public FormBinding binding;

    public SettingsFormState(SettingsProvider settingsProvider) {
        Intrinsics.checkNotNullParameter(settingsProvider, "callBack");
        this.callback = settingsProvider;
        // The context is read once here; a null context makes every label and adapter step in the
        // form skip silently.
        this.context = settingsProvider.getAppContext();
        this.intervalUnits = LazyKt.lazy(new OptionsProvider(this, 0));
        // Kind 2 falls to the default branch and builds touch point labels; kind 1 builds swipe
        // actions.
        this.touchPointOptions = LazyKt.lazy(new OptionsProvider(this, 2));
        this.swipeActionOptions = LazyKt.lazy(new OptionsProvider(this, 1));
    }
}
