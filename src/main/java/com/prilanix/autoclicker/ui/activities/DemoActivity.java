package com.prilanix.autoclicker.ui.activities;

import actions.GameStartListener;

import listeners.ModeChipListener;

import app.callbacks.ScreenSetupCallback;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.activity.EdgeToEdge;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.prilanix.autoclicker.R;
import com.prilanix.autoclicker.ui.custom_views.MultiTouchTestView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.textview.MaterialTextView;

import app.billing2.DemoButtonListener;
import app.billing2.DemoGameOverHandler;
import app.billing2.DemoLevelTextUpdater;

import com.prilanix.autoclicker.ui.custom_views.CellMode;

import app.ui.binding.ActivityDemoBinding;

import androidx.appcompat.app.AppCompatActivity;


import androidx.core.view.ViewCompat;

import androidx.viewbinding.ViewBindings;
import kotlin.jvm.internal.Intrinsics;

/**
 * Demo activity for touch testing with score, combo, wave, timer and level displays.
 */
public final class DemoActivity extends AppCompatActivity {

    public ActivityDemoBinding binding;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);

        // The layout is inflated with no parent, so its root keeps its own layout params until
        // setContentView attaches it.
        final View inflatedView = getLayoutInflater().inflate(R.layout.activity_demo, null, false);

        // Tracks the id being looked up so a missing view can be reported
        int missingId = R.id.btn_back;
        MaterialButton btnBack = (MaterialButton) ViewBindings.findChildViewById(inflatedView, R.id.btn_back);

        if (btnBack != null) {
            missingId = R.id.btn_start_game;
            MaterialButton btnStartGame = (MaterialButton) ViewBindings.findChildViewById(inflatedView, R.id.btn_start_game);

            if (btnStartGame != null) {
                missingId = R.id.chip_color;
                Chip chipColor = (Chip) ViewBindings.findChildViewById(inflatedView, R.id.chip_color);

                if (chipColor != null) {
                    missingId = R.id.chip_free;
                    Chip chipFree = (Chip) ViewBindings.findChildViewById(inflatedView, R.id.chip_free);

                    if (chipFree != null) {
                        missingId = R.id.chip_grid;
                        Chip chipGrid = (Chip) ViewBindings.findChildViewById(inflatedView, R.id.chip_grid);

                        if (chipGrid != null) {
                            missingId = R.id.chip_group_mode;
                            ChipGroup chipGroupMode = (ChipGroup) ViewBindings.findChildViewById(inflatedView, R.id.chip_group_mode);

                            if (chipGroupMode != null) {
                                missingId = R.id.info_card;
                                MaterialCardView infoCard = (MaterialCardView) ViewBindings.findChildViewById(inflatedView, R.id.info_card);

                                if (infoCard != null) {
                                    // The layout root must be a CoordinatorLayout; any other root
                                    // type makes this cast throw ClassCastException.
                                    final CoordinatorLayout rootLayout = (CoordinatorLayout) inflatedView;
                                    missingId = R.id.score_container;
                                    LinearLayout scoreContainer = (LinearLayout) ViewBindings.findChildViewById(inflatedView, R.id.score_container);

                                    if (scoreContainer != null) {
                                        missingId = R.id.stats_card;
                                        MaterialCardView statsCard = (MaterialCardView) ViewBindings.findChildViewById(inflatedView, R.id.stats_card);

                                        if (statsCard != null) {
                                            missingId = R.id.timer_container;
                                            LinearLayout timerContainer = (LinearLayout) ViewBindings.findChildViewById(inflatedView, R.id.timer_container);

                                            if (timerContainer != null) {
                                                missingId = R.id.touch_test_view;
                                                MultiTouchTestView touchTestView = (MultiTouchTestView) ViewBindings.findChildViewById(inflatedView, R.id.touch_test_view);

                                                if (touchTestView != null) {
                                                    missingId = R.id.tv_color_score;
                                                    MaterialTextView tvColorScore = (MaterialTextView) ViewBindings.findChildViewById(inflatedView, R.id.tv_color_score);

                                                    if (tvColorScore != null) {
                                                        missingId = R.id.tv_combo;
                                                        MaterialTextView tvCombo = (MaterialTextView) ViewBindings.findChildViewById(inflatedView, R.id.tv_combo);

                                                        if (tvCombo != null) {
                                                            missingId = R.id.tv_instructions;
                                                            MaterialTextView tvInstructions = (MaterialTextView) ViewBindings.findChildViewById(inflatedView, R.id.tv_instructions);

                                                            if (tvInstructions != null) {
                                                                missingId = R.id.tv_level;
                                                                MaterialTextView tvLevel = (MaterialTextView) ViewBindings.findChildViewById(inflatedView, R.id.tv_level);

                                                                if (tvLevel != null) {
                                                                    missingId = R.id.tv_score;
                                                                    MaterialTextView tvScore = (MaterialTextView) ViewBindings.findChildViewById(inflatedView, R.id.tv_score);

                                                                    if (tvScore != null) {
                                                                        missingId = R.id.tv_timer;
                                                                        MaterialTextView tvTimer = (MaterialTextView) ViewBindings.findChildViewById(inflatedView, R.id.tv_timer);

                                                                        if (tvTimer != null) {
                                                                            missingId = R.id.tv_title;
                                                                            MaterialTextView ignoredTitle = (MaterialTextView) ViewBindings.findChildViewById(inflatedView, R.id.tv_title);

                                                                            if (ignoredTitle != null) {
                                                                                missingId = R.id.tv_wave;
                                                                                MaterialTextView tvWave = (MaterialTextView) ViewBindings.findChildViewById(inflatedView, R.id.tv_wave);

                                                                                if (tvWave != null) {
                                                                                    missingId = R.id.wave_card;
                                                                                    MaterialCardView waveCard = (MaterialCardView) ViewBindings.findChildViewById(inflatedView, R.id.wave_card);

                                                                                    if (waveCard != null) {
                                                                                        // rootLayout is passed twice: once as the binding's
                                                                                        // root view and once as its rootLayout field, which
                                                                                        // the insets listener below is attached to.
                                                                                        this.binding = new ActivityDemoBinding(rootLayout, btnBack, btnStartGame, chipGroupMode, rootLayout, scoreContainer, timerContainer, touchTestView, tvColorScore, tvCombo, tvInstructions, tvLevel, tvScore, tvTimer, tvWave, waveCard);
                                                                                        // The inflated root becomes the content view only
                                                                                        // after every required child is found, so a partial
                                                                                        // layout is never shown.
                                                                                        setContentView(rootLayout);
                                                                                        final ActivityDemoBinding binding = this.binding;
                                                                                        // binding was just assigned, so every null branch
                                                                                        // below is unreachable in practice. Each one would
                                                                                        // throw an uninitialized-property error that names
                                                                                        // "binding".
                                                                                        if (binding != null) {
                                                                                            final ScreenSetupCallback layoutListener = new ScreenSetupCallback(3);
                                                                                            // Insets go to the root layout, so the content can
                                                                                            // pad itself away from the bars drawn edge-to-edge
                                                                                            // above.
                                                                                            ViewCompat.setOnApplyWindowInsetsListener(binding.rootLayout, layoutListener);

                                                                                            final ActivityDemoBinding b2 = this.binding;
                                                                                            if (b2 != null) {
                                                                                                b2.backButton.setOnClickListener(new DemoButtonListener(this, 0));

                                                                                                final ActivityDemoBinding b3 = this.binding;
                                                                                                if (b3 != null) {
                                                                                                    b3.startButton.setOnClickListener(new DemoButtonListener(this, 1));

                                                                                                    // The initial display shows a score of 0 and an
                                                                                                    // empty combo, since a combo of 0 is not above 1.
                                                                                                    showScoreAndCombo(0, 0);

                                                                                                    final ActivityDemoBinding b4 = this.binding;
                                                                                                    if (b4 != null) {
                                                                                                        b4.colorScoreText.setText(String.valueOf(0));

                                                                                                        // Starting in FREE mode hides the score, timer, wave
                                                                                                        // card and start button until a chip changes the
                                                                                                        // mode.
                                                                                                        setMode(CellMode.FREE);

                                                                                                        final ActivityDemoBinding b5 = this.binding;
                                                                                                        if (b5 != null) {
                                                                                                            // Mode chip changes are handled only after the
                                                                                                            // initial mode is set, so the setup above does not
                                                                                                            // count as a user change.
                                                                                                            b5.modeGroup.setOnCheckedStateChangeListener(new ModeChipListener(19, this));

                                                                                                            final ActivityDemoBinding b6 = this.binding;
                                                                                                            if (b6 != null) {
                                                                                                                DemoGameOverHandler gameStateHandler = new DemoGameOverHandler(0, this);
                                                                                                                // The score, wave, time, level, colour game over and
                                                                                                                // game start callbacks are all registered before
                                                                                                                // onCreate returns. The touch view can report events
                                                                                                                // only after these are in place.
                                                                                                                b6.touchTestView.setOnScoreChanged(gameStateHandler);

                                                                                                                final ActivityDemoBinding b7 = this.binding;
                                                                                                                if (b7 != null) {
                                                                                                                    b7.touchTestView.setOnWaveChanged(new DemoLevelTextUpdater(this, 0));

                                                                                                                    final ActivityDemoBinding b8 = this.binding;
                                                                                                                    if (b8 != null) {
                                                                                                                        b8.touchTestView.setOnTimeUpdate(new DemoLevelTextUpdater(this, 1));

                                                                                                                        final ActivityDemoBinding b9 = this.binding;
                                                                                                                        if (b9 != null) {
                                                                                                                            b9.touchTestView.setOnLevelChanged(new DemoLevelTextUpdater(this, 2));

                                                                                                                            final ActivityDemoBinding b10 = this.binding;
                                                                                                                            if (b10 != null) {
                                                                                                                                DemoGameOverHandler colorGameState = new DemoGameOverHandler(1, this);
                                                                                                                                b10.touchTestView.setOnColorGameOver(colorGameState);

                                                                                                                                final ActivityDemoBinding b11 = this.binding;
                                                                                                                                if (b11 != null) {
                                                                                                                                    b11.touchTestView.setOnGameStarted(new GameStartListener(4, this));
                                                                                                                                    // Normal exit. The code after the nested checks only
                                                                                                                                    // runs when a view lookup failed.
                                                                                                                                    return;
                                                                                                                                } else {
                                                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                    throw null;
                                                                                                                                }
                                                                                                                            } else {
                                                                                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                throw null;
                                                                                                                            }
                                                                                                                        } else {
                                                                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                            throw null;
                                                                                                                        }
                                                                                                                    } else {
                                                                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                        throw null;
                                                                                                                    }
                                                                                                                } else {
                                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                    throw null;
                                                                                                                }
                                                                                                            } else {
                                                                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                throw null;
                                                                                                            }
                                                                                                        } else {
                                                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                            throw null;
                                                                                                        }
                                                                                                    } else {
                                                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                        throw null;
                                                                                                    }
                                                                                                } else {
                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                    throw null;
                                                                                                }
                                                                                            } else {
                                                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                throw null;
                                                                                            }
                                                                                        } else {
                                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                            throw null;
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup above returned null. missingId then holds the id of the first
        // view not found, because it is updated just before each lookup and the walk stops at the
        // first miss.
        final String resourceName = inflatedView.getResources().getResourceName(missingId);
        // Fails fast with the resource name, such as the entry name of tv_wave, so a layout that
        // lacks a required child stops here instead of failing later inside the binding.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }


    /**
     * Updates both counters at once. The combo text is blank unless combo is at least 2. For
     * example, combo 1 shows "" and combo 3 shows the formatted combo_display string with 3.
     */
    public final void showScoreAndCombo(int score, int combo) {
        binding.scoreText.setText(String.valueOf(score));
        binding.comboText.setText(combo > 1 ? getString(R.string.combo_display, combo) : "");
    }



    /**
     * Shows only the panels the given mode uses, sets its starting texts and then clears the score
     * and combo. An ordinal other than 0, 1 or 2 changes no visibility or texts but still resets
     * the score display.
     */
    public final void setMode(CellMode mode) {
        // Branches follow the mode's declaration order: 0 free, 1 grid, 2 color
        int ordinal = mode.ordinal();
        if (ordinal == 2) {
            // In this branch the regular score row and wave card are hidden and the timer is
            // shown. The colour score has its own text view.
            binding.scoreContainer.setVisibility(View.GONE);
            binding.timerContainer.setVisibility(View.VISIBLE);
            binding.waveCard.setVisibility(View.GONE);
            binding.startButton.setVisibility(View.VISIBLE);

            // The starting values shown are 5.0 for the time and 2 for the level. They are written
            // here, not read from the touch view.
            binding.timeText.setText(getString(R.string.time_display, 5.0f));
            binding.levelText.setText(getString(R.string.level_display, 2));
            // The colour score text resets to "0" on every switch into this mode.
            binding.colorScoreText.setText("0");

            binding.instructionsText.setText(getString(R.string.color_mode_instructions));
            // The start button label depends on the touch view's current score, so it is refreshed
            // whenever this mode is shown.
            updateStartButton();
        } else if (ordinal == 0) {
            binding.scoreContainer.setVisibility(View.GONE);
            binding.timerContainer.setVisibility(View.GONE);
            binding.waveCard.setVisibility(View.GONE);
            // This branch shows no start button, so its label is not updated.
            binding.startButton.setVisibility(View.GONE);

            binding.instructionsText.setText(getString(R.string.demo_instructions));
        } else if (ordinal == 1) {
            binding.scoreContainer.setVisibility(View.VISIBLE);
            binding.timerContainer.setVisibility(View.GONE);
            binding.waveCard.setVisibility(View.VISIBLE);
            binding.startButton.setVisibility(View.VISIBLE);

            // The wave display starts at 1 each time this mode is entered.
            binding.waveText.setText(getString(R.string.wave_display, 1));
            binding.instructionsText.setText(getString(R.string.grid_mode_instructions));
            updateStartButton();
        }
        // Reset score displays
        showScoreAndCombo(0, 0);
    }

    /**
     * Depends on the touch view's current score. A score of 0 or below gives the start label, and
     * any positive score gives the reset label.
     */
    public final void updateStartButton() {
        // The start button reads "Reset Game" once the current game has a score
        if (binding.touchTestView.getScore() > 0) {
             binding.startButton.setText(getString(R.string.reset_game));
        } else {
             binding.startButton.setText(getString(R.string.start_game));
        }
    }


}
