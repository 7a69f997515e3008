package com.prilanix.autoclicker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.prilanix.autoclicker.ui.activities.DemoActivity;
import com.prilanix.autoclicker.ui.activities.MainActivity;
import com.prilanix.autoclicker.ui.custom_views.MultiTouchTestView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import app.ui.binding.ActivityDemoBinding;

@RunWith(RobolectricTestRunner.class)
public class DemoGameTest {

    @Test
    public void gridRoundScoresLitTilesThenColourRoundEndsInGameOverThatSharesTheScore() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.demo_card).performClick();
        Intent open = shadowOf(main).getNextStartedActivity();
        DemoActivity demo = Robolectric.buildActivity(DemoActivity.class, open).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ActivityDemoBinding binding = demo.binding;
        MultiTouchTestView game = binding.touchTestView;
        assertEquals(View.GONE, binding.startButton.getVisibility());

        demo.findViewById(R.id.chip_grid).performClick();
        binding.startButton.performClick();
        assertEquals(16, game.tiles.size());
        List<MultiTouchTestView.Tile> lit = new ArrayList<>();
        for (MultiTouchTestView.Tile tile : game.tiles) {
            if (tile.lit) {
                lit.add(tile);
            }
        }
        for (MultiTouchTestView.Tile tile : lit) {
            tap(game, tile);
        }
        // Wave 1 lights two tiles: the hits score 1 and 2, and clearing them starts wave 2.
        assertEquals("3", binding.scoreText.getText().toString());
        assertEquals("Combo x2", binding.comboText.getText().toString());
        assertEquals("Wave 2", binding.waveText.getText().toString());
        assertEquals("Reset Game", binding.startButton.getText().toString());
        for (MultiTouchTestView.Tile tile : game.tiles) {
            if (!tile.lit) {
                tap(game, tile);
                break;
            }
        }
        assertEquals("", binding.comboText.getText().toString());

        demo.findViewById(R.id.chip_color).performClick();
        assertEquals(0, game.getScore());
        binding.startButton.performClick();
        assertEquals(4, game.tiles.size());
        for (MultiTouchTestView.Tile tile : game.tiles) {
            if (tile.color != game.tiles.get(game.tiles.get(0) == tile ? 1 : 0).color
                    && tile.color != game.tiles.get(game.tiles.get(3) == tile ? 2 : 3).color) {
                tap(game, tile);
                break;
            }
        }
        assertEquals(9, game.tiles.size());
        assertEquals("Level 3", binding.levelText.getText().toString());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        assertEquals("0.0s", binding.timeText.getText().toString());

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("1", ((TextView) dialog.findViewById(R.id.tvScore)).getText().toString());
        assertEquals("Level 3 reached", ((TextView) dialog.findViewById(R.id.tvLevel)).getText().toString());
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.highScoreContainer).getVisibility());

        dialog.findViewById(R.id.btnShare).performClick();
        Intent chooser = shadowOf(demo).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("image/png", share.getType());
        Uri image = share.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("com.prilanix.autoclicker.FileProvider", image.getAuthority());
        assertTrue(new File(demo.getCacheDir(), "color_game_score.png").length() > 0);

        dialog.findViewById(R.id.btnPlayAgain).performClick();
        assertFalse(dialog.isShowing());
        assertEquals("0", binding.scoreText.getText().toString());
        assertEquals("Start Game", binding.startButton.getText().toString());

        // A lower score keeps the stored best and shows it instead of the new-record banner.
        binding.startButton.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        Dialog second = ShadowDialog.getLatestDialog();
        assertEquals(View.GONE, second.findViewById(R.id.highScoreContainer).getVisibility());
        assertEquals("High score: 1", ((TextView) second.findViewById(R.id.tvHighScore)).getText().toString());
    }

    private static void tap(View view, MultiTouchTestView.Tile tile) {
        float x = tile.rect.centerX();
        float y = tile.rect.centerY();
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, y, 0));
    }
}
