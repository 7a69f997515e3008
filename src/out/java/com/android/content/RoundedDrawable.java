package com.android.content;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;

/**
 * getIns changes this drawable itself and returns it. The color string must be parseable.
 */
class RoundedDrawable extends GradientDrawable{

    private final Intent outer;

    RoundedDrawable(Intent Intent) {
        outer = Intent;
    }

    public GradientDrawable getIns(int a , String color) {
        this.setCornerRadius(a);
        this.setColor(Color.parseColor((String) color));
        return this;
    }
}
