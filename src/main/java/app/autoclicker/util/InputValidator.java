package app.autoclicker.util;

import android.content.Context;
import android.widget.ScrollView;

import com.prilanix.autoclicker.R;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputEditText;

import util.DimensionUtils;

import app.util.text.StringUtils;

import xa.TimeUnits;

/**
 * Checks of typed values and dropdown choices. The class's other roles (src/out copy) come back
 * with their jobs.
 */
public class InputValidator {
    // Position of the field's current text in the given options, or 0 when there are none.
    public static int indexOfSelection(MaterialAutoCompleteTextView view, String[] options) {
        String text = view.getText().toString();
        return options != null ? kotlin.collections.ArraysKt.indexOf(options, text) : 0;
    }

    /**
     * value is the first argument to TimeUnits.toMillis and the field text is the amount. A blank
     * value returns false without touching the field. Otherwise the checks run in order (blank
     * text, over 1,800,000 ms, i.e. 30 × 60 × 1000, under 5 ms), and the first failure sets the
     * error, focuses the field and scrolls to it.
     */
    public static boolean validateInterval(TextInputEditText view, String value, ScrollView scrollView) {
        String value2 = view.getText().toString();
        Context context = view.getContext();
        if (StringUtils.isBlank(value)) {
            return false;
        }
        if (StringUtils.isBlank(value2)) {
            view.setError(context.getString(R.string.field_can_t_be_blank));
            view.requestFocus();
            if (scrollView != null) {
                scrollView.smoothScrollTo(0, view.getTop());
            }
            return false;
        }
        if (value.length() > 0 && TimeUnits.toMillis(value, DimensionUtils.parseValue(value2)) > 1800000L) {
            view.setError(context.getString(R.string.maximum_allowed_delay_duration, Integer.valueOf(30)));
            view.requestFocus();
            if (scrollView != null) {
                scrollView.smoothScrollTo(0, view.getTop());
            }
            return false;
        }
        if (TimeUnits.toMillis(value, DimensionUtils.parseValue(value2)) < 5) {
            view.setError(context.getString(R.string.minimum_allowed_delay, 5L));
            view.requestFocus();
            if (scrollView != null) {
                scrollView.smoothScrollTo(0, view.getTop());
            }
            return false;
        }
        // Reached only when every check passes; it clears an error left by an earlier failed
        // attempt.
        view.setError(null);
        return true;
    }
    /**
     * Same flow as validateDelay with swipe limits. The maximum is 60,000 ms, i.e. 60 s, and the
     * minimum is 50 ms.
     */
    public static boolean validateSwipeDuration(TextInputEditText view, String value, ScrollView scrollView) {
        Context context = view.getContext();
        String value2 = view.getText().toString();
        if (StringUtils.isBlank(value)) {
            return false;
        }
        if (StringUtils.isBlank(value2)) {
            view.setError(context.getString(R.string.field_can_t_be_blank));
            view.requestFocus();
            if (scrollView != null) {
                scrollView.smoothScrollTo(0, view.getTop());
            }
            return false;
        }
        if (value2.length() > 0 && TimeUnits.toMillis(value, DimensionUtils.parseValue(value2)) > 60000L) {
            view.setError(context.getString(R.string.maximum_allowed_swipe_duration_is_seconds, 60L));
            view.requestFocus();
            if (scrollView != null) {
                scrollView.smoothScrollTo(0, view.getTop());
            }
            return false;
        }
        if (TimeUnits.toMillis(value, DimensionUtils.parseValue(value2)) < 50) {
            view.setError(context.getString(R.string.minimum_allowed_swipe, "50"));
            view.requestFocus();
            if (scrollView != null) {
                scrollView.smoothScrollTo(0, view.getTop());
            }
            return false;
        }
        view.setError(null);
        return true;
    }
}
