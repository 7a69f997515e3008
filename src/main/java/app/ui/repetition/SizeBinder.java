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
import kotlin.Lazy;

/**
 * Fills the form from the callback's current settings and attaches the dropdown adapters.
 */
public final class SizeBinder extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Holds the lazily built option lists and the context that the form is filled from.
     */
    public final SizeState state;
    public final FormBinding binding;

    @Override
    public final Continuation create(Object o, Continuation coroutineContinuation) {
        return new SizeBinder(state, binding, coroutineContinuation);
    }

    @Override
    public final Object invoke(Object o, Object obj) {
        // Each call builds a fresh instance for the given continuation and runs it at once with
        // the unit value, so no state carries over between invocations.
        return ((SizeBinder) create((CoroutineScope) o, (Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        SizeState sizeState = state;
        FormBinding formBinding = binding;
        // The state keeps this binding so later handlers on the state can reach the same views.
        sizeState.binding = formBinding;
        formBinding.edtInterval.setText(String.valueOf(sizeState.callback.getInterval()));
        String[] strArr = (String[]) sizeState.intervalUnits.getValue();
        // The stored index is used directly as an array position, so an index outside the unit
        // list throws here; a null list leaves the field empty.
        String str = strArr != null ? strArr[sizeState.callback.getIntervalIndex()] : null;
        MaterialAutoCompleteTextView materialAutoCompleteTextView = formBinding.spinnerInterval;
        // Passing false sets the text without filtering, so the dropdown does not pop open while
        // the form is being filled.
        materialAutoCompleteTextView.setText(str, false);
        formBinding.edtSwipeDuration.setText(String.valueOf(sizeState.callback.getSwipeDuration()));
        String[] strArr2 = (String[]) sizeState.intervalUnits.getValue();
        // Swipe duration shares the interval unit list, so both indexes must refer to the same
        // array.
        String str2 = strArr2 != null ? strArr2[sizeState.callback.getSwipeIndex()] : null;
        MaterialAutoCompleteTextView materialAutoCompleteTextView2 = formBinding.spinnerSwipe;
        materialAutoCompleteTextView2.setText(str2, false);
        formBinding.switchAntiDetection.setChecked(sizeState.callback.isAntiDetectionEnabled());
        int intervalUnit = sizeState.callback.getIntervalUnit();
        Context context = sizeState.context;
        Resources resources3;
        MaterialAutoCompleteTextView materialAutoCompleteTextView3 = formBinding.spinnerIntervalUnit;
        // The stored count picks the plural form and is also the number shown; with no context or
        // resources the field is cleared.
        materialAutoCompleteTextView3.setText((context == null || (resources3 = context.getResources()) == null) ? null : resources3.getQuantityString(R.plurals.touch_points, intervalUnit, new Integer(intervalUnit)));
        int swipeUnit = sizeState.callback.getSwipeUnit();
        Context context2 = sizeState.context;
        Resources resources2;
        MaterialAutoCompleteTextView materialAutoCompleteTextView4 = formBinding.spinnerSwipeUnit;
        materialAutoCompleteTextView4.setText((context2 == null || (resources2 = context2.getResources()) == null) ? null : resources2.getQuantityString(R.plurals.swipe_action, swipeUnit, new Integer(swipeUnit)));
        formBinding.actionButton.setOnClickListener(new ContinueClickListener(13, sizeState));
        Context context3 = sizeState.context;
        String[] mList;
        // Adapters are only attached when both the context and the unit list exist; otherwise the
        // fields keep their text but offer no dropdown.
        if (context3 != null && (mList = (String[]) ((Lazy) sizeState.intervalUnits).getValue()) != null) {
            ArrayAdapter arrayAdapter = new ArrayAdapter(context3, R.layout.simple_dropdown_prilanix, mList);
            materialAutoCompleteTextView.setAdapter(arrayAdapter);
            // One adapter serves both unit fields because they list the same units.
            materialAutoCompleteTextView2.setAdapter(arrayAdapter);
            materialAutoCompleteTextView3.setAdapter(new ArrayAdapter(context3, R.layout.simple_dropdown_prilanix, (String[]) ((Lazy) sizeState.touchPointOptions).getValue()));
            materialAutoCompleteTextView4.setAdapter(new ArrayAdapter(context3, R.layout.simple_dropdown_prilanix, (String[]) ((Lazy) sizeState.swipeActionOptions).getValue()));
        }
        return Unit.INSTANCE;
    }

    /**
     * The arity passed to the superclass is 2, matching invoke taking a scope and a continuation.
     */
    public SizeBinder(SizeState sizeState, FormBinding formBinding, Continuation coroutineContinuation) {
        super(2, coroutineContinuation);
        this.state = sizeState;
        this.binding = formBinding;
    }
}
