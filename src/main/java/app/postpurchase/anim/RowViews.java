package app.postpurchase.anim;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import kotlin.jvm.internal.Intrinsics;


/**
 * Holds the three views of one feature row. The fields are compared by value so equal holders
 * refer to the same views.
 */
public final class RowViews {
    public final View container;
    public final TextView label;
    public final ImageView ledOn;

    public RowViews(View container, TextView label, ImageView ledOn) {
        this.container = container;
        this.label = label;
        this.ledOn = ledOn;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RowViews)) {
            return false;
        }
        RowViews rowViews = (RowViews) obj;
        return Intrinsics.areEqual(this.container, rowViews.container) && Intrinsics.areEqual(this.label, rowViews.label) && Intrinsics.areEqual(this.ledOn, rowViews.ledOn);
    }

    public final int hashCode() {
        // This is the usual 31-multiplier combination of the three views' hashes. It assumes none
        // of them is null, unlike equals, which tolerates nulls.
        return this.ledOn.hashCode() + ((this.label.hashCode() + (this.container.hashCode() * 31)) * 31);
    }

    public final String toString() {
        return "RowViews(container=" + this.container + ", label=" + this.label + ", ledOn=" + this.ledOn + ")";
    }
}
