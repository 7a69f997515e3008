package app.ui.repetition;

import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.prilanix.autoclicker.R;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

import app.autoclicker.ui.UiCallback;
import app.autoclicker.ui.ValueFactory;
import app.clicker.ValueObserver;
import app.clicker.overlay.ForegroundServiceController;
import app.ui.binding.FormBinding;
import app.ui.binding.SettingsRowBinding;
import app.ui.sheet.RepetitionBottomSheet;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;


import fragment.BaseFragment;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import prefs.AppPrefs;

import androidx.viewbinding.ViewBindings;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;


/**
 * Settings screen for repetition timing; also the SettingsProvider that reads the stored values
 * back with their defaults.
 */
public final class SettingFragment extends BaseFragment implements SettingsProvider {
    public SettingsRowBinding binding;
    public final Lazy viewModelLazy;

    public SettingFragment() {
        ValueFactory viewModelFactory = new ValueFactory(9, this);
        this.viewModelLazy = LazyKt.lazy(viewModelFactory);
    }

    /**
     * Builds the summary for the stop-after row from the stored stop mode: 0 never, 1 after a
     * time, 2 after a count; any other mode gives null.
     */
    public final String buildStopAfterText() {
        int stopMode = AppPrefs.getStopMode();
        if (stopMode == 0) {
            return getString(R.string.never_stop);
        }
        if (stopMode == 1) {
            // The unit label comes from the interval_units array at the stored index, so that
            // index must stay within the array.
            return getString(R.string.stop_after_x_minute, String.valueOf(AppPrefs.getStopTime()), getResources().getStringArray(R.array.interval_units)[AppPrefs.getStopIntervalIndex()]);
        }
        if (stopMode != 2) {
            return null;
        }
        return getString(R.string.stop_after_x_times, String.valueOf(AppPrefs.getStopCount()));
    }

    @Override // fragment.BaseFragment
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // Each required child is looked up in turn; missingId tracks the current one so the
        // failure names the first view not found.
        View root = layoutInflater.inflate(R.layout.fragment_setting, viewGroup, false);
        int missingId = R.id.btn_stop;
        ExtendedFloatingActionButton btnStop = (ExtendedFloatingActionButton) ViewBindings.findChildViewById(root, R.id.btn_stop);
        if (btnStop != null) {
            missingId = R.id.cl_parent;
            ScrollView scrollView = (ScrollView) ViewBindings.findChildViewById(root, R.id.cl_parent);
            if (scrollView != null) {
                missingId = R.id.ll_info;
                LinearLayout llInfo = (LinearLayout) ViewBindings.findChildViewById(root, R.id.ll_info);
                if (llInfo != null) {
                    missingId = R.id.ly_setting;
                    View lySettingView = ViewBindings.findChildViewById(root, R.id.ly_setting);
                    if (lySettingView != null) {
                        FormBinding lySetting = FormBinding.bind(lySettingView);
                        missingId = R.id.tv_anti_detection;
                        TextView tvAntiDetection = (TextView) ViewBindings.findChildViewById(root, R.id.tv_anti_detection);
                        if (tvAntiDetection != null) {
                            missingId = R.id.tv_delay;
                            TextView tvDelay = (TextView) ViewBindings.findChildViewById(root, R.id.tv_delay);
                            if (tvDelay != null) {
                                missingId = R.id.tv_new_script;
                                TextView tvNewScript = (TextView) ViewBindings.findChildViewById(root, R.id.tv_new_script);
                                if (tvNewScript != null) {
                                    missingId = R.id.tv_stop_after;
                                    TextView tvStopAfter = (TextView) ViewBindings.findChildViewById(root, R.id.tv_stop_after);
                                    if (tvStopAfter != null) {
                                        missingId = R.id.tv_swipe_count;
                                        TextView tvSwipeCount = (TextView) ViewBindings.findChildViewById(root, R.id.tv_swipe_count);
                                        if (tvSwipeCount != null) {
                                            missingId = R.id.tv_swipe_duration;
                                            TextView tvSwipeDuration = (TextView) ViewBindings.findChildViewById(root, R.id.tv_swipe_duration);
                                            if (tvSwipeDuration != null) {
                                                missingId = R.id.tv_target_count;
                                                TextView tvTargetCount = (TextView) ViewBindings.findChildViewById(root, R.id.tv_target_count);
                                                if (tvTargetCount != null) {
                                                    this.binding = new SettingsRowBinding((LinearLayout) root, btnStop, scrollView, llInfo, lySetting, tvAntiDetection, tvDelay, tvStopAfter, tvSwipeCount, tvSwipeDuration, tvTargetCount);
                                                    return root;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a required view is missing from the layout; the message names that
        // view's resource.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
    }

    @Override // app.ui.repetition.SettingsProvider
    public void reset() {
    }

    /**
     * Defaults to 2 touch points when unset.
     */
    @Override // app.ui.repetition.SettingsProvider
    public int getTouchPointCount() {
        SharedPreferences sharedPreferences = AppPrefs.prefs;
        if (sharedPreferences == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mPref");
            throw null;
        }
        return sharedPreferences.getInt("sjfh12jkfmnvxmf", 2);
    }

    @Override // app.ui.repetition.SettingsProvider
    public int getIntervalUnitIndex() {
        SharedPreferences sharedPreferences = AppPrefs.prefs;
        if (sharedPreferences == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mPref");
            throw null;
        }
        return sharedPreferences.getInt("ddsdsfyiuekjhfhufd", 0);
    }

    /**
     * Defaults to 5 until the user saves a valid interval.
     */
    @Override // app.ui.repetition.SettingsProvider
    public long getInterval() {
        SharedPreferences sharedPreferences = AppPrefs.prefs;
        if (sharedPreferences == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mPref");
            throw null;
        }
        return sharedPreferences.getLong("eriuykjsfwdeukdfdf", 5L);
    }

    @Override // app.ui.repetition.SettingsProvider
    public int getSwipeActionCount() {
        SharedPreferences sharedPreferences = AppPrefs.prefs;
        if (sharedPreferences == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mPref");
            throw null;
        }
        return sharedPreferences.getInt("sjfggkfmnvxmf", 2);
    }

    @Override // app.ui.repetition.SettingsProvider
    public int getSwipeUnitIndex() {
        SharedPreferences sharedPreferences = AppPrefs.prefs;
        if (sharedPreferences == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mPref");
            throw null;
        }
        return sharedPreferences.getInt("lfhkedfjgefdjhfgwej", 0);
    }

    /**
     * Defaults to 100 until the user saves a valid swipe duration.
     */
    @Override // app.ui.repetition.SettingsProvider
    public long getSwipeDuration() {
        SharedPreferences sharedPreferences = AppPrefs.prefs;
        if (sharedPreferences == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mPref");
            throw null;
        }
        return sharedPreferences.getLong("sdidukfjsddsgkjbsf", 100L);
    }

    @Override // app.ui.repetition.SettingsProvider
    public boolean isAntiDetectionEnabled() {
        SharedPreferences sharedPreferences = AppPrefs.prefs;
        if (sharedPreferences == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mPref");
            throw null;
        }
        return sharedPreferences.getBoolean("sdfgfdflknsdnvnkdnk", false);
    }

    @Override // app.ui.repetition.SettingsProvider
    public void showRepetitionDialog() {
        new RepetitionBottomSheet().show(getFragmentManager(), "RepetitionBottomSheetDialogFragment");
    }

    /**
     * Wires the listeners before loading stored values, so the load's writes to the fields go
     * through the same validation and saving.
     */
    @Override // fragment.BaseFragment
    public void onViewCreated(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        SettingsRowBinding settingsRowBinding = this.binding;
        // The binding is set in onCreateView; calling this before it would fail here.
        Intrinsics.checkNotNull(settingsRowBinding);
        FormBinding formBinding = (FormBinding) settingsRowBinding.payload;
        TextView edtInterval = formBinding.edtInterval;
        Intrinsics.checkNotNullExpressionValue(edtInterval, "edtInterval");
        edtInterval.addTextChangedListener(new IntervalTextWatcher(settingsRowBinding, 0));
        formBinding.spinnerInterval.setOnItemClickListener(new IntervalItemClickListener(settingsRowBinding, 0));
        TextView edtSwipeDuration = formBinding.edtSwipeDuration;
        Intrinsics.checkNotNullExpressionValue(edtSwipeDuration, "edtSwipeDuration");
        edtSwipeDuration.addTextChangedListener(new IntervalTextWatcher(settingsRowBinding, 1));
        formBinding.spinnerSwipe.setOnItemClickListener(new IntervalItemClickListener(settingsRowBinding, 1));
        formBinding.spinnerTouchPoints.setOnItemClickListener(new OptionItemClickListener(0));
        formBinding.spinnerSwipeActions.setOnItemClickListener(new OptionItemClickListener(1));
        SettingsRowBinding settingsRowBinding2 = this.binding;
        Intrinsics.checkNotNull(settingsRowBinding2);
        ((FormBinding) settingsRowBinding2.payload).tvStopAfter.setText(buildStopAfterText());
        formBinding.switchAntiDetection.setOnCheckedChangeListener(new AntiDetectionListener());
        ((ExtendedFloatingActionButton) settingsRowBinding.primaryView).setOnClickListener(new SettingClickListener(0));
        SettingsRowBinding settingsRowBinding3 = this.binding;
        Intrinsics.checkNotNull(settingsRowBinding3);
        SettingsFormState formState = (SettingsFormState) this.viewModelLazy.getValue();
        FormBinding formBinding2 = (FormBinding) settingsRowBinding3.payload;
        Intrinsics.checkNotNullExpressionValue(formBinding2, "lySetting");
        formState.getClass();
        CoroutineDispatcher dispatcher = Dispatchers.getMain();
        // Loads the stored settings into the form on a background scope rather than blocking view
        // creation.
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(dispatcher), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SettingsFormBinder(formState, formBinding2, null));
        // The settings screen saves as it goes, so its form shows no Apply button.
        formBinding2.applyButton.setVisibility(View.GONE);
        MutableLiveData serviceRunning = ForegroundServiceController.isServiceRunning;
        LifecycleOwner viewOwner = getViewLifecycleOwner();
        UiCallback callback = new UiCallback(8, this);
        // The observer is tied to the view's lifecycle, so updates stop once the view is
        // destroyed.
        serviceRunning.observe(viewOwner, new ValueObserver(2, callback));
    }
}
