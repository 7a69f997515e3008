package utils;

import android.view.View;

import kotlin.jvm.functions.Function0;

/** Show and hide helpers for the overlay's sheets. */
public final class Extensions {
    private Extensions() {
    }

    public static void makeVisible(View view) {
        view.setVisibility(View.VISIBLE);
    }

    /** Hides the sheet, then runs onHidden (which takes the sheet's window away). */
    public static void hideSheet(View sheet, Function0 onHidden) {
        sheet.setVisibility(View.GONE);
        onHidden.invoke();
    }
}
