package app.clicker;

import app.menu.NormalModeMenuData;
import app.toggle.ToggleItem;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.FlowLiveDataConversions;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;

import com.prilanix.autoclicker.R;

import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

/**
 * View model for choosing between the single-point and multi-point clicker modes, with a saved
 * search query that drives a search result flow.
 */
public final class ModeSelectViewModel extends AndroidViewModel {

    public final MutableSharedFlow _uiState;

    public final MutableSharedFlow uiState;

    public final MutableSharedFlow _sideEffects;

    public final ScriptDao repository;
    public final Flow searchResults;


    public final MutableLiveData<String> searchQuery;

    public final List<ToggleItem> modes;


    public ModeSelectViewModel(Application application , SavedStateHandle handle) {
        super(application);
        repository = ScriptDatabase.getInstance(application).scriptDao();

        _uiState = SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
        uiState = _uiState;
        _sideEffects = SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);

        // Backed by the saved state handle, so the query survives process recreation; it starts as
        // an empty string when nothing was saved.
        this.searchQuery = handle.getLiveData("searchQuery" , "");

        // The order matters: index 0 is single-point mode, which the constructor marks as selected
        // by default.
        modes = CollectionsKt.listOf(new ToggleItem[]{


                new NormalModeMenuData(application.getString(R.string.single_point_mode_title), application.getString(R.string.single_point_mode_description), R.drawable.single_point_mode_selected, R.drawable.single_point_mode_selected),
                new NormalModeMenuData(application.getString(R.string.multi_point_mode_title), application.getString(R.string.multi_point_mode_description), R.drawable.multi_point_mode_selected, R.drawable.multi_point_mode_selected)
        });

        ((NormalModeMenuData) modes.get(0)).selected = true;
        Flow<String> flow = FlowLiveDataConversions.asFlow(searchQuery);
        // Each new query cancels the previous transform; the work runs on the IO dispatcher.
        searchResults = FlowKt.flowOn(FlowKt.transformLatest(flow, new SearchQueryTransform(null, this)), Dispatchers.getIO());
    }

    /**
     * Returns the first mode that reports itself checked, or null when no mode is checked.
     */
    public final ToggleItem getSelectedMode() {
        Iterator<ToggleItem> iterator = modes.iterator();

        ToggleItem it;
        while(true) {
            if (!iterator.hasNext()) {
                it = null;
                break;
            }

            it = iterator.next();
            if (it.isChecked()) {
                break;
            }
        }

        return it;
    }
}
