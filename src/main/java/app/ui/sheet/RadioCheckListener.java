package app.ui.sheet;

import android.widget.RadioGroup;
import kotlin.jvm.internal.Intrinsics;


/*
 * OnCheckedChangeListener that forwards the checked radio button id
 * to the repetition sheet helper.
 */
public final class RadioCheckListener implements RadioGroup.OnCheckedChangeListener {

    public final StopAfterForm owner;

    public RadioCheckListener(StopAfterForm form) {
        this.owner = form;
    }

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int i) {
        // Forwards only the checked id; the RadioGroup itself is not passed on.
        Intrinsics.checkNotNullParameter(this.owner, "this$0");
        this.owner.onModeChecked(i);
    }
}
