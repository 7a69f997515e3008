package app.ui.sheet;

import android.view.View;
import android.widget.AdapterView;

import runtime.KotlinIntrinsics;

/*
 * OnItemClickListener shared by several dropdowns; the kind selects the action.
 */
public final class AdapterItemClickListener implements AdapterView.OnItemClickListener {

    public final Object owner;
    public final int kind;

    public AdapterItemClickListener(int i, Object obj) {
        this.kind = i;
        this.owner = obj;
    }

    @Override
    public final void onItemClick(AdapterView adapterView, View view, int i, long j) {
        // Kinds 0 and 1 (the edit-action sheet's) wait in src/out until that sheet is built; any
        // other kind ignores the position.
        switch (kind) {
            default:
                // The position is not passed on here; onItemSelected must read the selection
                // itself.
                ClientInstances instances = (ClientInstances) this.owner;
                KotlinIntrinsics.checkNotNullParameter(instances, "this$0");
                instances.onItemSelected();
                return;
        }
    }
}
