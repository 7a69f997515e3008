package bottomsheet;

import android.os.Bundle;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

/** The base of the app's bottom sheets: the sheet shows its layout and sets it up once made. */
public abstract class BaseBottomSheet extends BottomSheetDialogFragment {
    public BaseBottomSheet(int layoutId) {
        super(layoutId);
    }

    public void onViewCreated(View view) {
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        onViewCreated(view);
    }
}
