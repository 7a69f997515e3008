package app.script;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.prilanix.autoclicker.R;
import com.prilanix.autoclicker.services.AutoClickerAccessibilityService;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import app.adapter.BaseViewHolder;

import databinding.ItemScriptMenuBinding;

import app.clicker.overlay.OverlayController;

import app.toggle.ToggleItem;

import androidx.viewbinding.ViewBindings;
import kotlin.jvm.internal.Intrinsics;

/**
 * List row for one script. It keeps the bound script so its click listeners read the current item,
 * not the one bound when the row was created.
 */
public final class ScriptViewHolder extends BaseViewHolder {
    public ActionRecorder selectedScript;
    public final ScriptActionListener listener;

    public ScriptViewHolder(RecyclerView recyclerView, ScriptActionListener itemListener) {
        super(createBinding(recyclerView));
        this.listener = itemListener;
        ItemScriptMenuBinding rowBinding = (ItemScriptMenuBinding) this.binding;
        rowBinding.ivIconMoreOptionsScript.setOnClickListener(new ScriptItemClickListener(this, 0));
        rowBinding.ivStart.setOnClickListener(new ScriptItemClickListener(this, 1));
    }

    /**
     * Inflates the row and looks up each required child. The id checked last is the one named in
     * the exception, so any missing child fails fast with its resource name.
     */
    private static ItemScriptMenuBinding createBinding(RecyclerView recyclerView) {
        Intrinsics.checkNotNullParameter(recyclerView, "parent");
        View root = LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.item_script_menu, recyclerView, false);
        int missingId = R.id.action_buttons;
        // These containers are only checked for presence; they are not kept in the binding.
        if (((LinearLayout) ViewBindings.findChildViewById(root, R.id.action_buttons)) != null) {
            missingId = R.id.cl_script_item;
            if (((ConstraintLayout) ViewBindings.findChildViewById(root, R.id.cl_script_item)) != null) {
                MaterialCardView materialCardView = (MaterialCardView) root;
                missingId = R.id.icon_container;
                if (((MaterialCardView) ViewBindings.findChildViewById(root, R.id.icon_container)) != null) {
                    missingId = R.id.iv_icon_more_options_script;
                    MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(root, R.id.iv_icon_more_options_script);
                    if (materialButton != null) {
                        missingId = R.id.iv_start;
                        MaterialButton materialButton2 = (MaterialButton) ViewBindings.findChildViewById(root, R.id.iv_start);
                        if (materialButton2 != null) {
                            missingId = R.id.tv_description_script;
                            MaterialTextView materialTextView = (MaterialTextView) ViewBindings.findChildViewById(root, R.id.tv_description_script);
                            if (materialTextView != null) {
                                missingId = R.id.tv_pro;
                                MaterialCardView materialCardView2 = (MaterialCardView) ViewBindings.findChildViewById(root, R.id.tv_pro);
                                if (materialCardView2 != null) {
                                    missingId = R.id.tv_title_script;
                                    MaterialTextView materialTextView2 = (MaterialTextView) ViewBindings.findChildViewById(root, R.id.tv_title_script);
                                    if (materialTextView2 != null) {
                                        return new ItemScriptMenuBinding(materialCardView, materialButton, materialButton2, materialTextView, materialCardView2, materialTextView2);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        String resourceName = root.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Rebinding overwrites selectedScript, so a recycled row acts on its newest item.
     */
    @Override
    public final void bind(ToggleItem toggleItem) {
        ActionRecorder item = (ActionRecorder) toggleItem;
        Intrinsics.checkNotNullParameter(item, "mItem");
        this.selectedScript = item;
        ItemScriptMenuBinding rowBinding = (ItemScriptMenuBinding) this.binding;
        rowBinding.tvTitleScript.setText(item.name);
        MaterialTextView materialTextView = rowBinding.tvDescriptionScript;
        ActionRecorder actionRecorder = this.selectedScript;
        materialTextView.setText(actionRecorder != null ? actionRecorder.title : null);
        AutoClickerAccessibilityService service = AutoClickerAccessibilityService.instance;
        OverlayController overlayController;
        // Null when the accessibility service or its controller is absent. That never matches the
        // name of a script whose name is non-null, so the row then shows as not running.
        String runningName = (service == null || (overlayController = service.overlayController) == null) ? null : overlayController.scriptName;
        ActionRecorder script = this.selectedScript;
        boolean isRunning = Intrinsics.areEqual(runningName, script != null ? script.name : null);
        MaterialCardView materialCardView = rowBinding.tvPro;
        Intrinsics.checkNotNullExpressionValue(materialCardView, "tvPro");
        // The badge is shown and the icon switched to pause only for the script whose name matches
        // the running one.
        materialCardView.setVisibility(isRunning ? View.VISIBLE : View.GONE);
        rowBinding.ivStart.setIconResource(isRunning ? R.drawable.ic_pause : R.drawable.ic_play_arrow);
    }
}
