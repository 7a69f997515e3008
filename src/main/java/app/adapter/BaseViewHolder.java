package app.adapter;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.toggle.ToggleItem;

/** A list row built from a view binding; bind shows an item in it. */
public abstract class BaseViewHolder extends RecyclerView.ViewHolder {
    public final ViewBinding binding;
    public final Context context;

    public BaseViewHolder(ViewBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
        this.context = binding.getRoot().getContext();
    }

    public abstract void bind(ToggleItem item);
}
