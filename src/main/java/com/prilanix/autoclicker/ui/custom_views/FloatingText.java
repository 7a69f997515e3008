package com.prilanix.autoclicker.ui.custom_views;

/** A "+points" text that rises and fades where a tile was hit; its animator shrinks scale to 0. */
public final class FloatingText {
    public final String text;
    public final float x;
    public float y;
    public float alpha = 0.5f;
    public float scale = 1f;

    public FloatingText(String text, float x, float y) {
        this.text = text;
        this.x = x;
        this.y = y;
    }
}
