package app.ui.sheet;

import android.content.Context;
import android.widget.ArrayAdapter;

import com.prilanix.autoclicker.R;

import app.autoclicker.util.InputValidator;
import app.ui.binding.BottomSheetBinding;
import kotlin.text.StringsKt;

/**
 * The stop-after sheet's views over its values: a radio per mode (never, after a time, after a
 * count), the time with its unit and the count; Save hands them to the values, Cancel drops them.
 */
public final class StopAfterForm {
    public final Context context;
    public final RepetitionValues values;
    public final String[] units;
    public BottomSheetBinding binding;

    public StopAfterForm(Context context, RepetitionValues values) {
        this.context = context;
        this.values = values;
        this.units = context.getResources().getStringArray(R.array.interval_units);
    }

    public final void bind(BottomSheetBinding binding) {
        this.binding = binding;
        binding.intervalInput.setText(String.valueOf(values.getStopTime()));
        binding.intervalUnitView.setAdapter(new ArrayAdapter<>(context, R.layout.simple_dropdown_prilanix, units));
        int unit = values.getStopUnit();
        binding.intervalUnitView.setText(unit >= 0 && unit < units.length ? units[unit] : units[0], false);
        binding.intervalUnitView.setOnItemClickListener(new AdapterItemClickListener(2, this));
        binding.stopAfterRepetitionInput.setText(String.valueOf(values.getStopCount()));
        binding.stopAfterRepetitionInput.setOnClickListener(new SelectAllClickListener(binding, 0));
        binding.intervalInput.setOnClickListener(new SelectAllClickListener(binding, 1));
        binding.radioGroup.setOnCheckedChangeListener(new RadioCheckListener(this));
        int mode = values.getStopMode();
        binding.radioGroup.check(mode == 1 ? R.id.rd_stop_after_time
                : mode == 2 ? R.id.rd_stop_after_repetition : R.id.radio_run_infinitely);
        binding.cancelButton.setOnClickListener(v -> values.dismiss());
        binding.saveButton.setOnClickListener(v -> save());
    }

    /** The unit dropdown's choice becomes the time's unit. */
    public final void onItemSelected() {
        values.setStopUnit(InputValidator.indexOfSelection(binding.intervalUnitView, units));
    }

    /** Enables the fields of the checked mode only. */
    public final void onModeChecked(int checkedId) {
        int mode = checkedId == R.id.rd_stop_after_time ? 1 : checkedId == R.id.rd_stop_after_repetition ? 2 : 0;
        values.setStopMode(mode);
        binding.intervalInput.setEnabled(mode == 1);
        binding.amountTimeLayout.setEnabled(mode == 1);
        binding.amountTime2Layout.setEnabled(mode == 1);
        binding.intervalUnitView.setEnabled(mode == 1);
        binding.stopAfterRepetitionInput.setEnabled(mode == 2);
    }

    private void save() {
        int mode = values.getStopMode();
        if (mode == 1) {
            Long time = StringsKt.toLongOrNull(binding.intervalInput.getText().toString());
            if (time == null || time <= 0) {
                binding.intervalInput.setError(context.getString(R.string.field_can_t_be_blank));
                return;
            }
            values.setStopTime(time);
        } else if (mode == 2) {
            Integer count = StringsKt.toIntOrNull(binding.stopAfterRepetitionInput.getText().toString());
            if (count == null || count <= 0) {
                binding.stopAfterRepetitionInput.setError(context.getString(R.string.field_can_t_be_blank));
                return;
            }
            values.setStopCount(count);
        }
        values.apply();
        values.dismiss();
    }
}
