package app.autoclicker.ui;

import com.prilanix.autoclicker.ui.onboarding.permission.PermissionsActivity;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Collects a screen's state flow; kind 1: each accessibility state the permissions screen's view
 * model emits refreshes its switch and help link.
 */
public final class DataStoreHolder implements FlowCollector {
    public final int kind;
    public final Object owner;

    public DataStoreHolder(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        ((PermissionsActivity) owner).refreshAccessibilityState();
        return Unit.INSTANCE;
    }
}
