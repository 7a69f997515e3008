package com.prilanix.autoclicker.ui.custom_views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import util.DimensionUtils;

/** A point on the overlay: a filled circle with its number in the middle. */
public class CustomCircleView extends View {
    private final Paint fill = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint text = new Paint(Paint.ANTI_ALIAS_FLAG);
    private String number = "";

    /** The third argument is the mask of the Kotlin default arguments: bit 2 drops attrs. */
    public CustomCircleView(Context context, AttributeSet attrs, int defaultsMask) {
        super(context, (defaultsMask & 2) != 0 ? null : attrs);
        fill.setColor(0xCC1E88E5);
        text.setColor(Color.WHITE);
        text.setTextAlign(Paint.Align.CENTER);
    }

    /** Inflated from a layout (the size tab's preview). */
    public CustomCircleView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /** Shows the point size as the number and makes the circle a point's size across. */
    public void setValueAndSize(int size) {
        setNumber(String.valueOf(size));
        ViewGroup.LayoutParams params = getLayoutParams();
        params.width = DimensionUtils.dpToPx(size * 2);
        params.height = params.width;
        setLayoutParams(params);
    }

    public void setNumber(String number) {
        this.number = number;
        invalidate();
    }

    public String getNumber() {
        return number;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float radius = Math.min(getWidth(), getHeight()) / 2f;
        canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, radius, fill);
        text.setTextSize(radius);
        canvas.drawText(number, getWidth() / 2f, getHeight() / 2f - (text.ascent() + text.descent()) / 2f, text);
    }
}
