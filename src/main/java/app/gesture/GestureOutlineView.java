package app.gesture;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

import util.DimensionUtils;

/**
 * Draws a translucent stroked rectangle around the view's edge while gestures are being recorded.
 */
public final class GestureOutlineView extends View {
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public GestureOutlineView(Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
        this.paint.setColor(0x443A7DFF);
        this.paint.setStyle(Paint.Style.STROKE);

        float strokeWidth = DimensionUtils.dpToPx(8);
        this.paint.setStrokeWidth(strokeWidth);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");

        super.onDraw(canvas);

        // Insetting by half the stroke keeps the whole 8 dp stroke inside the view; drawing at the
        // edge would clip half of it.
        float offset = paint.getStrokeWidth() / 2f;

        float rightX = getWidth() - offset;
        float bottomY = getHeight() - offset;
        canvas.drawRect(offset, offset, rightX, bottomY, this.paint);
    }
}
