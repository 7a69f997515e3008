package util;

import android.view.View;

import kotlin.ResultKt;

/** Result and view helpers the app's compiled code calls (Kotlin's ResultKt, core-ktx isVisible). */
public final class ResultUtils {
    private ResultUtils() {
    }

    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }

    public static void setVisible(View view, boolean visible) {
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }
}
