package app.postpurchase.anim;

import android.graphics.RadialGradient;
import android.graphics.Shader;
import android.graphics.drawable.ShapeDrawable;

public final class RadialShaderFactory extends ShapeDrawable.ShaderFactory {
    public final int color;

    public RadialShaderFactory(int color) {
        this.color = color;
    }

    @Override
    public final Shader resize(int width, int height) {
        // Center sits slightly above the top edge, based on the height.
        float centerY = 0.05f * (-height);
        // The radius follows the larger side, so at 300x200 it is 300 * 0.85 = 255 px, centred
        // horizontally.
        if (width >= height) {
            height = width;
        }
        return new RadialGradient(width / 2.0f, centerY, height * 0.85f, this.color, 0, Shader.TileMode.CLAMP);
    }
}
