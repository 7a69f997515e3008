package app.ui.howto;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.prilanix.autoclicker.R;

import app.animation.ContinueClickListener;
import app.toggle.ToggleItem;
import app.ui.binding.ItemHowToUseModeMenuBinding;


import adapter.HowToUseCallback;
import app.adapter.BaseViewHolder;

import androidx.viewbinding.ViewBindings;
import kotlin.jvm.internal.Intrinsics;

/**
 * Row for the how-to-use mode menu. A click on the row root is forwarded to a
 * ContinueClickListener with mode 3.
 */
public final class HowToUseModeViewHolder extends BaseViewHolder {

    public final HowToUseCallback callback;

    public HowToUseModeViewHolder(RecyclerView parent, HowToUseCallback callback) {
        super(createBinding(parent));
        this.callback = callback;

        ConstraintLayout root = ((ItemHowToUseModeMenuBinding) binding).container;
        // The listener is created with this holder, so callback must already be assigned at this
        // point.
        root.setOnClickListener(new ContinueClickListener(3, this));
    }

    private static ItemHowToUseModeMenuBinding createBinding(RecyclerView parent) {
        Intrinsics.checkNotNullParameter(parent, "parent");

        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // attachToRoot is false because RecyclerView attaches item views itself. Attaching here
        // would add the view twice.
        View view = inflater.inflate(R.layout.item_how_to_use_mode_menu, parent, false);

        ConstraintLayout root = (ConstraintLayout) view;
        // The image view is only checked for presence. The binding keeps the root alone, as both
        // its root and its container.
        ImageView ivAboutUs = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_about_us);
        if (ivAboutUs == null) {
            String missingId = view.getResources().getResourceName(R.id.iv_about_us);
            // A layout without this ID fails at creation, and the message names the resource
            // instead of giving a bare null.
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        return new ItemHowToUseModeMenuBinding(root, root);
    }

    @Override
    public final void bind(ToggleItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
    }
}
