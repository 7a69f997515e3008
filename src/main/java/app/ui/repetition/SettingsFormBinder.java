package app.ui.repetition;

import android.content.Context;
import android.content.res.Resources;
import android.widget.ArrayAdapter;

import com.prilanix.autoclicker.R;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;

import app.animation.ContinueClickListener;
import app.ui.binding.FormBinding;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Fills the form from the callback's current settings and attaches the dropdown adapters.
 */
public final class SettingsFormBinder extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Holds the lazily built option lists and the context that the form is filled from.
     */
    public final SettingsFormState state;
    public final FormBinding binding;

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new SettingsFormBinder(state, binding, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Each call builds a fresh instance for the given continuation and runs it at once with
        // the unit value, so no state carries over between invocations.
        return ((SettingsFormBinder) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // The state keeps this binding so later handlers on the state can reach the same views.
        state.binding = binding;
        binding.edtInterval.setText(String.valueOf(state.callback.getInterval()));
        String[] units = (String[]) state.intervalUnits.getValue();
        // The stored index is used directly as an array position, so an index outside the unit
        // list throws here; a null list leaves the field empty.
        String intervalUnit = units != null ? units[state.callback.getIntervalUnitIndex()] : null;
        MaterialAutoCompleteTextView spinnerInterval = binding.spinnerInterval;
        // Passing false sets the text without filtering, so the dropdown does not pop open while
        // the form is being filled.
        spinnerInterval.setText(intervalUnit, false);
        binding.edtSwipeDuration.setText(String.valueOf(state.callback.getSwipeDuration()));
        String[] units2 = (String[]) state.intervalUnits.getValue();
        // Swipe duration shares the interval unit list, so both indexes must refer to the same
        // array.
        String swipeUnit = units2 != null ? units2[state.callback.getSwipeUnitIndex()] : null;
        MaterialAutoCompleteTextView spinnerSwipe = binding.spinnerSwipe;
        spinnerSwipe.setText(swipeUnit, false);
        binding.switchAntiDetection.setChecked(state.callback.isAntiDetectionEnabled());
        int touchPointCount = state.callback.getTouchPointCount();
        Context context = state.context;
        Resources resources3;
        MaterialAutoCompleteTextView spinnerTouchPoints = binding.spinnerTouchPoints;
        // The stored count picks the plural form and is also the number shown; with no context or
        // resources the field is cleared.
        spinnerTouchPoints.setText((context == null || (resources3 = context.getResources()) == null) ? null : resources3.getQuantityString(R.plurals.touch_points, touchPointCount, new Integer(touchPointCount)));
        int swipeActionCount = state.callback.getSwipeActionCount();
        Context context2 = state.context;
        Resources resources2;
        MaterialAutoCompleteTextView spinnerSwipeActions = binding.spinnerSwipeActions;
        spinnerSwipeActions.setText((context2 == null || (resources2 = context2.getResources()) == null) ? null : resources2.getQuantityString(R.plurals.swipe_action, swipeActionCount, new Integer(swipeActionCount)));
        binding.stopAfterRow.setOnClickListener(new ContinueClickListener(13, state));
        Context context3 = state.context;
        String[] units3;
        // Adapters are only attached when both the context and the unit list exist; otherwise the
        // fields keep their text but offer no dropdown.
        if (context3 != null && (units3 = (String[]) state.intervalUnits.getValue()) != null) {
            ArrayAdapter arrayAdapter = new ArrayAdapter(context3, R.layout.simple_dropdown_prilanix, units3);
            spinnerInterval.setAdapter(arrayAdapter);
            // One adapter serves both unit fields because they list the same units.
            spinnerSwipe.setAdapter(arrayAdapter);
            spinnerTouchPoints.setAdapter(new ArrayAdapter(context3, R.layout.simple_dropdown_prilanix, (String[]) state.touchPointOptions.getValue()));
            spinnerSwipeActions.setAdapter(new ArrayAdapter(context3, R.layout.simple_dropdown_prilanix, (String[]) state.swipeActionOptions.getValue()));
        }
        return Unit.INSTANCE;
    }

    /**
     * The arity passed to the superclass is 2, matching invoke taking a scope and a continuation.
     */
    public SettingsFormBinder(SettingsFormState state, FormBinding binding, Continuation completion) {
        super(2, completion);
        this.state = state;
        this.binding = binding;
    }
}
