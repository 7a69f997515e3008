package adapters;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.adapter.BaseViewHolder;
import app.clicker.HomeFragment;
import app.clicker.ProjectionFragmentHolder;
import app.menu.MenuItemViewHolder;
import app.toggle.ToggleItem;
import app.ui.howto.HowToUseModeViewHolder;

/** The home screen's list: a card for each mode of the view model, then the how-to row. */
public final class ModeListAdapter extends RecyclerView.Adapter<BaseViewHolder> {
    private static final int HOW_TO_USE = 1;
    public final ProjectionFragmentHolder callback;

    public ModeListAdapter(ProjectionFragmentHolder callback) {
        this.callback = callback;
    }

    private List<ToggleItem> modes() {
        return ((HomeFragment) callback.fragment).getViewModel().modes;
    }

    @Override
    public int getItemCount() {
        return modes().size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        return position < modes().size() ? MenuItemViewHolder.NORMAL_MODE : HOW_TO_USE;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == HOW_TO_USE) {
            return new HowToUseModeViewHolder((RecyclerView) parent, callback);
        }
        return new MenuItemViewHolder((RecyclerView) parent, callback);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        if (position < modes().size()) {
            holder.bind(modes().get(position));
        }
    }
}
