package lists;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import app.script.ActionRecorder;
import app.script.ScriptActionListener;
import app.script.ScriptViewHolder;

/** The saved scripts list: a row for each script of the current search. */
public final class ScriptListAdapter extends RecyclerView.Adapter<ScriptViewHolder> {
    public final List<ActionRecorder> items = new ArrayList<>();
    public final ScriptActionListener listener;

    public ScriptListAdapter(ScriptActionListener listener) {
        this.listener = listener;
    }

    public void submit(List<ActionRecorder> scripts) {
        items.clear();
        items.addAll(scripts);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public ScriptViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ScriptViewHolder((RecyclerView) parent, listener);
    }

    @Override
    public void onBindViewHolder(ScriptViewHolder holder, int position) {
        holder.bind(items.get(position));
    }
}
