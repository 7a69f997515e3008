package factories;

import android.view.View;

import com.google.android.material.color.MaterialColors;
import com.prilanix.autoclicker.R;

import kotlin.jvm.functions.Function0;

/** Kind 7: the confetti colours, from the view's theme. */
public final class PaletteFactory implements Function0<int[]> {
    public final int kind;
    public final View view;

    public PaletteFactory(int kind, View view) {
        this.kind = kind;
        this.view = view;
    }

    @Override
    public int[] invoke() {
        int[] attrs = {R.attr.colorPrimary, R.attr.colorSecondary,
                R.attr.colorTertiary, R.attr.colorPrimaryContainer,
                R.attr.colorTertiaryContainer};
        int[] colors = new int[attrs.length];
        for (int i = 0; i < attrs.length; i++) {
            colors[i] = MaterialColors.getColor(view, attrs[i]);
        }
        return colors;
    }
}
