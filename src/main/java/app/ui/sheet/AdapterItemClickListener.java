package app.ui.sheet;

import android.view.View;
import android.widget.AdapterView;

import ads.client.AdsCoordinator;
import kotlin.jvm.internal.Intrinsics;


/*
 * OnItemClickListener shared by several dropdowns; the kind selects the action.
 */
public final class AdapterItemClickListener implements AdapterView.OnItemClickListener {

    public final Object owner;
    public final int kind;

    public AdapterItemClickListener(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onItemClick(AdapterView adapterView, View view, int position, long id) {
        // Kinds 0 and 1 both select the clicked position on the coordinator and differ only in the
        // boolean flag; any other kind ignores the position.
        switch (kind) {
            case 0:
                AdsCoordinator coordinator = (AdsCoordinator) this.owner;
                Intrinsics.checkNotNullParameter(coordinator, "this$0");
                coordinator.selectItem(position, true);
                return;
            case 1:
                AdsCoordinator coordinator2 = (AdsCoordinator) this.owner;
                Intrinsics.checkNotNullParameter(coordinator2, "this$0");
                coordinator2.selectItem(position, false);
                return;
            default:
                // The position is not passed on here; onItemSelected must read the selection
                // itself.
                StopAfterForm form = (StopAfterForm) this.owner;
                Intrinsics.checkNotNullParameter(form, "this$0");
                form.onItemSelected();
                return;
        }
    }
}
