package app.postpurchase.anim;

import android.graphics.RadialGradient;
import android.graphics.Shader;
import android.graphics.drawable.ShapeDrawable;

public final class RadialShaderFactory extends ShapeDrawable.ShaderFactory {
    public final int color;

    public RadialShaderFactory(int i) {
        this.color = i;
    }

    @Override // android.graphics.drawable.ShapeDrawable.ShaderFactory
    public final Shader resize(int i, int i2) {
        float f = i;
        // Center sits slightly above the top edge, based on the height.
        float centerY = 0.05f * (-i2);
        // The radius follows the larger side, so at 300x200 it is 300 * 0.85 = 255 px, centred
        // horizontally.
        if (i >= i2) {
            i2 = i;
        }
        return new RadialGradient(f / 2.0f, centerY, i2 * 0.85f, this.color, 0, Shader.TileMode.CLAMP);
    }
}
