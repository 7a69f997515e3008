package com.prilanix.autoclicker.ui.custom_views;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.MotionEvent;
import android.view.View;

import com.google.android.material.color.MaterialColors;
import com.prilanix.autoclicker.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;

import app.animation.AnimationUpdateDispatcher;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The demo's touch field. Every finger leaves a fading trail and a burst where it lands.
 * GRID: a 4 x 4 grid whose lit tiles score when touched; each hit in a row raises the combo and
 * scores the combo's value, a touch on a dark tile ends the combo, and clearing every lit tile
 * starts the next wave with one tile more. COLOR: a level x level grid of one colour with one
 * paler tile; finding it scores a point and starts the next round, one level larger, with the
 * full time again; when a round's time runs out the game is over.
 */
public class MultiTouchTestView extends View {
    static final int GRID_SIZE = 4;
    static final int FIRST_LEVEL = 2;
    static final int MAX_COLOR_GRID = 8;
    static final int ROUND_TENTHS = 50;
    static final long TICK_MILLIS = 100L;

    public CellMode gameMode = CellMode.FREE;
    public Function0 onGameStarted;
    public Function2 onScoreChanged;
    public Function1 onWaveChanged;
    public Function1 onTimeUpdate;
    public Function1 onLevelChanged;
    public Function2 onColorGameOver;

    /** Advanced each frame by AnimationUpdateDispatcher; lit tiles pulse with it. */
    public float pulsePhase;
    public final SparseArray<List<TrailPoint>> pointerTrails = new SparseArray<>();
    public final List<Ripple> ripples = new ArrayList<>();
    public final List<FloatingText> floatingTexts = new ArrayList<>();

    public final List<Tile> tiles = new ArrayList<>();
    int score;
    int combo;
    int wave = 1;
    int level = FIRST_LEVEL;
    int oddTile = -1;
    int tenthsLeft = ROUND_TENTHS;

    final Random random = new Random();
    final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    final float density;
    final ValueAnimator frames = ValueAnimator.ofFloat(0f, 1f);
    final Runnable tick = new Runnable() {
        @Override
        public void run() {
            tenthsLeft--;
            tell(onTimeUpdate, tenthsLeft / 10f);
            if (tenthsLeft > 0) {
                postDelayed(this, TICK_MILLIS);
            } else {
                tiles.clear();
                invalidate();
                tell(onColorGameOver, score, level);
            }
        }
    };

    public MultiTouchTestView(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = getResources().getDisplayMetrics().density;
        frames.setDuration(1000L);
        frames.setRepeatCount(ValueAnimator.INFINITE);
        frames.addUpdateListener(new AnimationUpdateDispatcher(AnimationUpdateDispatcher.KIND_MULTI_TOUCH, this));
    }

    public final void setOnGameStarted(Function0 listener) {
        onGameStarted = listener;
    }

    public final void setOnScoreChanged(Function2 listener) {
        onScoreChanged = listener;
    }

    public final void setOnWaveChanged(Function1 listener) {
        onWaveChanged = listener;
    }

    public final void setOnTimeUpdate(Function1 listener) {
        onTimeUpdate = listener;
    }

    public final void setOnLevelChanged(Function1 listener) {
        onLevelChanged = listener;
    }

    public final void setOnColorGameOver(Function2 listener) {
        onColorGameOver = listener;
    }

    public final int getScore() {
        return score;
    }

    /** Ends any game: no tiles, no timer, and every count back at its start, told to the listeners. */
    public final void resetGame() {
        removeCallbacks(tick);
        tiles.clear();
        score = 0;
        combo = 0;
        wave = 1;
        level = FIRST_LEVEL;
        oddTile = -1;
        tenthsLeft = ROUND_TENTHS;
        tell(onScoreChanged, 0, 0);
        tell(onWaveChanged, wave);
        tell(onLevelChanged, level);
        tell(onTimeUpdate, tenthsLeft / 10f);
        invalidate();
    }

    /** Fills the view with the 4 x 4 grid of dark tiles. */
    public final void layoutGridTiles() {
        layoutTiles(GRID_SIZE);
    }

    /** Lights one tile more than the wave number, at random among the dark ones. */
    public final void lightRandomTiles() {
        List<Tile> dark = new ArrayList<>();
        for (Tile tile : tiles) {
            if (!tile.lit) {
                dark.add(tile);
            }
        }
        Collections.shuffle(dark, random);
        for (int i = 0; i < Math.min(wave + 1, dark.size()); i++) {
            dark.get(i).lit = true;
        }
        invalidate();
    }

    /** Fills the view with a level x level grid (at most 8 x 8) for a colour round. */
    public final void layoutColorTiles() {
        layoutTiles(Math.min(level, MAX_COLOR_GRID));
    }

    /** Colours the tiles alike but one, paler by less each level, and starts the round's clock. */
    public final void startColorRound() {
        float hue = random.nextInt(360);
        int base = Color.HSVToColor(new float[]{hue, 0.7f, 0.85f});
        int odd = Color.HSVToColor(new float[]{hue, 0.7f * Math.min(0.9f, 0.5f + 0.05f * level), 0.85f});
        oddTile = random.nextInt(tiles.size());
        for (int i = 0; i < tiles.size(); i++) {
            tiles.get(i).color = i == oddTile ? odd : base;
        }
        removeCallbacks(tick);
        tenthsLeft = ROUND_TENTHS;
        tell(onTimeUpdate, tenthsLeft / 10f);
        postDelayed(tick, TICK_MILLIS);
        invalidate();
    }

    void layoutTiles(int columns) {
        tiles.clear();
        float gap = 4f * density;
        float side = Math.min(getWidth(), getHeight()) / (float) columns;
        float left = (getWidth() - side * columns) / 2f;
        float top = (getHeight() - side * columns) / 2f;
        for (int row = 0; row < columns; row++) {
            for (int column = 0; column < columns; column++) {
                float x = left + column * side;
                float y = top + row * side;
                tiles.add(new Tile(new RectF(x + gap, y + gap, x + side - gap, y + side - gap)));
            }
        }
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_POINTER_DOWN: {
                int index = event.getActionIndex();
                touchDown(event.getPointerId(index), event.getX(index), event.getY(index));
                break;
            }
            case MotionEvent.ACTION_MOVE:
                for (int i = 0; i < event.getPointerCount(); i++) {
                    List<TrailPoint> trail = pointerTrails.get(event.getPointerId(i));
                    if (trail != null) {
                        trail.add(new TrailPoint(event.getX(i), event.getY(i)));
                    }
                }
                break;
            default:
                break;
        }
        invalidate();
        return true;
    }

    void touchDown(int pointerId, float x, float y) {
        List<TrailPoint> trail = new ArrayList<>();
        trail.add(new TrailPoint(x, y));
        pointerTrails.put(pointerId, trail);
        for (int i = 0; i < 6; i++) {
            double angle = Math.PI * i / 3;
            ripples.add(new Ripple(x, y, (float) Math.cos(angle) * 3f * density, (float) Math.sin(angle) * 3f * density));
        }
        int index = tileAt(x, y);
        if (index < 0) {
            return;
        }
        Tile tile = tiles.get(index);
        if (gameMode == CellMode.GRID) {
            if (!tile.lit) {
                combo = 0;
                tell(onScoreChanged, score, combo);
                return;
            }
            tile.lit = false;
            combo++;
            score += combo;
            showPoints(combo, x, y);
            tell(onScoreChanged, score, combo);
            for (Tile other : tiles) {
                if (other.lit) {
                    return;
                }
            }
            wave++;
            tell(onWaveChanged, wave);
            lightRandomTiles();
        } else if (gameMode == CellMode.COLOR && index == oddTile) {
            score++;
            showPoints(1, x, y);
            tell(onScoreChanged, score, 0);
            level++;
            tell(onLevelChanged, level);
            layoutColorTiles();
            startColorRound();
        }
    }

    int tileAt(float x, float y) {
        for (int i = 0; i < tiles.size(); i++) {
            if (tiles.get(i).rect.contains(x, y)) {
                return i;
            }
        }
        return -1;
    }

    void showPoints(int points, float x, float y) {
        FloatingText text = new FloatingText("+" + points, x, y);
        floatingTexts.add(text);
        ValueAnimator rise = ValueAnimator.ofFloat(0f, 1f);
        rise.setDuration(800L);
        rise.addUpdateListener(new AnimationUpdateDispatcher(AnimationUpdateDispatcher.KIND_FLOATING_TEXT, text));
        rise.start();
    }

    static void tell(Function1 listener, Object value) {
        if (listener != null) {
            listener.invoke(value);
        }
    }

    static void tell(Function2 listener, int first, int second) {
        if (listener != null) {
            listener.invoke(first, second);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        frames.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        frames.cancel();
        removeCallbacks(tick);
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int primary = MaterialColors.getColor(this, R.attr.colorPrimary);
        int dark = MaterialColors.getColor(this, R.attr.colorSurfaceVariant);
        float corner = 8f * density;
        for (Tile tile : tiles) {
            if (gameMode == CellMode.COLOR) {
                paint.setColor(tile.color);
            } else if (tile.lit) {
                paint.setColor(primary);
                paint.setAlpha((int) (200 + 55 * Math.sin(pulsePhase)));
            } else {
                paint.setColor(dark);
            }
            canvas.drawRoundRect(tile.rect, corner, corner, paint);
        }
        paint.setColor(primary);
        for (int i = 0; i < pointerTrails.size(); i++) {
            for (TrailPoint point : pointerTrails.valueAt(i)) {
                paint.setAlpha((int) (255 * point.alpha));
                canvas.drawCircle(point.x, point.y, 6f * density, paint);
            }
        }
        for (Ripple ripple : ripples) {
            paint.setAlpha((int) (255 * ripple.life));
            canvas.drawCircle(ripple.x, ripple.y, 10f * density * ripple.scale, paint);
        }
        paint.setTextAlign(Paint.Align.CENTER);
        for (FloatingText text : floatingTexts) {
            paint.setAlpha((int) (255 * text.alpha));
            paint.setTextSize(24f * density * text.scale);
            canvas.drawText(text.text, text.x, text.y, paint);
        }
    }

    /** One square of the grid: lit in the grid game, coloured in the colour game. */
    public static final class Tile {
        public final RectF rect;
        public boolean lit;
        public int color;

        Tile(RectF rect) {
            this.rect = rect;
        }
    }

    /** A point of a finger's trail; it fades each frame. */
    public static final class TrailPoint {
        public final float x;
        public final float y;
        public float alpha = 1f;

        TrailPoint(float x, float y) {
            this.x = x;
            this.y = y;
        }
    }

    /** A spark of the burst where a finger lands; it drifts and shrinks each frame. */
    public static final class Ripple {
        public float x;
        public float y;
        public final float velocityX;
        public final float velocityY;
        public float scale = 1f;
        public float life = 1f;

        Ripple(float x, float y, float velocityX, float velocityY) {
            this.x = x;
            this.y = y;
            this.velocityX = velocityX;
            this.velocityY = velocityY;
        }
    }
}
