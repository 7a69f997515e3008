package app.ui.repetition;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import com.prilanix.autoclicker.R;

import app.animation.ContinueClickListener;
import app.appopen.MediaUtils;
import app.autoclicker.util.InputValidator;
import app.clicker.overlay.ActionClickListener;
import app.clicker.overlay.OverlayController;
import app.gesture.GestureTouchListener;
import app.ui.binding.BottomSheetBinding;
import app.ui.binding.FormBinding;
import app.ui.binding.overlay.OverlaySettingsSheetBinding;
import app.ui.sheet.BottomSheetTouchListener;
import app.ui.sheet.StopAfterForm;
import app.ui.sheet.RepetitionSheetPresenter;
import app.window.LayoutListener;
import callbacks.SheetCallback;
import kotlin.Unit;
import prefs.AppPrefs;
import util.SheetAnimations;

/**
 * The overlay's settings sheet, opened from the control bar: the Settings screen's form over the
 * running overlay's values, and its stop-after row opens the stop-after sheet
 * (RepetitionSheetPresenter). Both sheets sit in the service's window manager.
 */
public final class RepetitionSheetController implements SettingsProvider {
    public final Context context;
    public final OverlayController overlay;
    public OverlaySettingsSheetBinding binding;
    /** The y of the last down press on the scroll view, for the swipe down. */
    public float touchDownY;
    public final View.OnTouchListener swipeTouchListener = new GestureTouchListener(2, this);
    public int stopMode;
    public long stopTime;
    public int stopUnit;
    public int stopCount;
    private SettingsFormState viewModel;

    public RepetitionSheetController(Context context, OverlayController overlay) {
        this.context = context;
        this.overlay = overlay;
        this.stopMode = overlay.stopMode;
        this.stopTime = overlay.stopTime;
        this.stopUnit = overlay.stopUnit;
        this.stopCount = overlay.stopCount;
    }

    public final SettingsFormState getViewModel() {
        if (viewModel == null) {
            viewModel = new SettingsFormState(this);
        }
        return viewModel;
    }

    public final void showSheet(WindowManager windowManager) {
        OverlaySettingsSheetBinding binding = OverlaySettingsSheetBinding.bind(
                LayoutInflater.from(context).inflate(R.layout.layout_overlay_settings_sheet, null));
        this.binding = binding;
        new SettingsFormBinder(getViewModel(), binding.form, null).invokeSuspend(Unit.INSTANCE);
        binding.form.tvStopAfter.setText(stopAfterText());
        binding.form.applyButton.setOnClickListener(new ActionClickListener(this, 4, binding));
        binding.closeButton.setOnClickListener(new ContinueClickListener(12, this));
        binding.root.setOnTouchListener(new BottomSheetTouchListener(binding, this, 2));
        binding.scrollView.setOnTouchListener(swipeTouchListener);
        binding.scrollView.setOnScrollChangeListener(new ScrollChangeListener(binding, this));
        binding.scrollView.getViewTreeObserver().addOnGlobalLayoutListener(new LayoutListener(binding, 1, this));
        windowManager.addView(binding.root, MediaUtils.createOverlayParams(Gravity.BOTTOM,
                WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT, 0, 0));
    }

    public final void hideSheet() {
        OverlaySettingsSheetBinding binding = this.binding;
        if (binding != null) {
            SheetAnimations.animateOut(binding.bottomSheet, new SheetCallback(binding, 1, this));
        }
    }

    /** Keeps the stop-after choice for the running overlay and for the next start. */
    public final void applyStopSettings() {
        overlay.stopMode = stopMode;
        overlay.stopTime = stopTime;
        overlay.stopUnit = stopUnit;
        overlay.stopCount = stopCount;
        AppPrefs.prefs.edit().putInt("sdfcddfcgfdsa", stopMode).putLong("vnvbvjffjfjdm", stopTime)
                .putInt("sdfghdfgdfg", stopUnit).putInt("hgfgfgfvcdee", stopCount).apply();
        if (binding != null) {
            binding.form.tvStopAfter.setText(stopAfterText());
        }
    }

    private String stopAfterText() {
        if (stopMode == 1) {
            return context.getString(R.string.stop_after_x_minute, String.valueOf(stopTime),
                    context.getResources().getStringArray(R.array.interval_units)[stopUnit]);
        }
        return stopMode == 2 ? context.getString(R.string.stop_after_x_times, String.valueOf(stopCount))
                : context.getString(R.string.never_stop);
    }

    @Override
    public Context getAppContext() {
        return context;
    }

    @Override
    public long getInterval() {
        return overlay.clickDelay;
    }

    @Override
    public int getIntervalUnitIndex() {
        return overlay.clickDelayIndex;
    }

    @Override
    public int getTouchPointCount() {
        return overlay.multiTapCount;
    }

    @Override
    public long getSwipeDuration() {
        return overlay.swipeDuration;
    }

    @Override
    public int getSwipeUnitIndex() {
        return overlay.swipeDurationIndex;
    }

    @Override
    public int getSwipeActionCount() {
        return overlay.multiSwipeCount;
    }

    @Override
    public boolean isAntiDetectionEnabled() {
        return overlay.antiDetection;
    }

    /** The form's Apply, once its times are valid: the overlay runs with them and they are kept. */
    @Override
    public void reset() {
        FormBinding form = getViewModel().binding;
        String[] units = context.getResources().getStringArray(R.array.interval_units);
        overlay.clickDelay = Long.parseLong(String.valueOf(form.edtInterval.getText()));
        overlay.clickDelayIndex = InputValidator.indexOfSelection(form.spinnerInterval, units);
        overlay.swipeDuration = Long.parseLong(String.valueOf(form.edtSwipeDuration.getText()));
        overlay.swipeDurationIndex = InputValidator.indexOfSelection(form.spinnerSwipe, units);
        overlay.multiTapCount = InputValidator.indexOfSelection(form.spinnerTouchPoints,
                (String[]) getViewModel().touchPointOptions.getValue()) + 1;
        overlay.multiSwipeCount = InputValidator.indexOfSelection(form.spinnerSwipeActions,
                (String[]) getViewModel().swipeActionOptions.getValue()) + 1;
        overlay.antiDetection = form.switchAntiDetection.isChecked();
        AppPrefs.prefs.edit().putLong("eriuykjsfwdeukdfdf", overlay.clickDelay)
                .putInt("ddsdsfyiuekjhfhufd", overlay.clickDelayIndex).putLong("sdidukfjsddsgkjbsf", overlay.swipeDuration)
                .putInt("lfhkedfjgefdjhfgwej", overlay.swipeDurationIndex).putInt("sjfh12jkfmnvxmf", overlay.multiTapCount)
                .putInt("sjfggkfmnvxmf", overlay.multiSwipeCount).putBoolean("sdfgfdflknsdnvnkdnk", overlay.antiDetection)
                .apply();
        hideSheet();
    }

    /** The form's stop-after row: the stop-after sheet over this one. */
    @Override
    public void showRepetitionDialog() {
        WindowManager windowManager = OverlayController.getWindowManager();
        if (windowManager == null) {
            return;
        }
        RepetitionSheetPresenter presenter = new RepetitionSheetPresenter(context, this);
        BottomSheetBinding sheet = BottomSheetBinding.bind(
                LayoutInflater.from(context).inflate(R.layout.layout_repetition_bottom_sheet_layout, null));
        presenter.binding = sheet;
        presenter.form = new StopAfterForm(context, presenter);
        presenter.form.bind(sheet);
        presenter.isShowing = true;
        sheet.root.setOnTouchListener(new BottomSheetTouchListener(sheet, presenter, 1));
        windowManager.addView(sheet.root, MediaUtils.createOverlayParams(Gravity.BOTTOM,
                WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT, 0, 0));
    }
}
