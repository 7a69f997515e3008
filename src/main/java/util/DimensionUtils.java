package util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.viewbinding.ViewBindings;

import kotlin.text.StringsKt;

/** View lookups and small view-related helpers that the app's screens share. */
public final class DimensionUtils {
    private DimensionUtils() {
    }

    /** The view with this id under the root, or null. */
    public static <T extends View> T findChildViewById(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }

    /** Opens the address in the app that handles it (a browser or the store). */
    public static void openUrl(Context context, String url) {
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    public static <T extends View> T findRequiredView(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }

    public static <T extends View> T findView(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }

    /** The typed number, or 0 when the text is no number. */
    public static long parseValue(String text) {
        Long value = StringsKt.toLongOrNull(text);
        return value != null ? value : 0L;
    }
}
