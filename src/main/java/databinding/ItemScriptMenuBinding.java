package databinding;

import android.view.View;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBinding;

/** The views of item_script_menu, a row of the saved scripts list. */
public final class ItemScriptMenuBinding implements ViewBinding {
    public final MaterialCardView root;
    public final MaterialButton ivIconMoreOptionsScript;
    public final MaterialButton ivStart;
    public final MaterialTextView tvDescriptionScript;
    public final MaterialCardView tvPro;
    public final MaterialTextView tvTitleScript;

    public ItemScriptMenuBinding(MaterialCardView root, MaterialButton ivIconMoreOptionsScript, MaterialButton ivStart,
                           MaterialTextView tvDescriptionScript, MaterialCardView tvPro, MaterialTextView tvTitleScript) {
        this.root = root;
        this.ivIconMoreOptionsScript = ivIconMoreOptionsScript;
        this.ivStart = ivStart;
        this.tvDescriptionScript = tvDescriptionScript;
        this.tvPro = tvPro;
        this.tvTitleScript = tvTitleScript;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
