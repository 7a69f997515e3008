package app.billing2;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.prilanix.autoclicker.R;
import com.prilanix.autoclicker.ui.activities.DemoActivity;
import com.google.android.material.button.MaterialButton;

import androidx.appcompat.app.AlertDialog;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.ui.binding.ActivityDemoBinding;

/**
 * Function object whose behaviour is picked by caseIndex: both 0 and any other value forward two
 * ints to onScoreUpdate. The type of target depends on caseIndex. (A coroutine-context check that
 * shared this class stays in the src/out copy.)
 */
public final class DemoGameOverHandler extends Lambda implements Function2 {
    public final int caseIndex;
    public final Object target;

    public DemoGameOverHandler(int caseIndex, Object target) {
        super(2);
        this.caseIndex = caseIndex;
        this.target = target;
    }

    @Override
    public final Object invoke(Object firstArgument, Object secondArgument) {
        // Every branch reads the first argument as a number, so a non-Number first argument fails
        // here with ClassCastException.
        int firstArgumentAsInt = ((Number) firstArgument).intValue();
        switch (caseIndex) {
            case 0:
                // Cases 0 and 1 both call onScoreUpdate, but that method sends caseIndex 0 to the
                // score display and every other value, including 1, to the game-over dialog.
                onScoreUpdate(firstArgumentAsInt, ((Number) secondArgument).intValue());
                return Unit.INSTANCE;
            default:
                onScoreUpdate(firstArgumentAsInt, ((Number) secondArgument).intValue());
                return Unit.INSTANCE;
        }
    }

    /**
     * Case 0 updates the live score, with the first int as score and the second as combo. Any
     * other case shows the game-over dialog, with the first int as score and the second as level
     * reached.
     */
    public final void onScoreUpdate(int score, int comboOrLevel) {
        final DemoActivity demoActivity;
        switch (caseIndex) {
            case 0:
                demoActivity = (DemoActivity) this.target;
                demoActivity.showScoreAndCombo(score, comboOrLevel);
                ActivityDemoBinding binding = demoActivity.binding;
                // A null binding means the layout was never inflated. Intrinsics reports the field,
                // and throw null ends this path if that call returns.
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding.scoreText.setText(String.valueOf(score));
                // Runs after the score text is set, so the start button reflects the new score.
                demoActivity.updateStartButton();
                return;
            default:
                demoActivity = (DemoActivity) this.target;
                // Showing a dialog on a finishing or destroyed activity would leak its window or
                // crash, so the call is dropped.
                if (demoActivity.isFinishing() || demoActivity.isDestroyed()) {
                    return;
                }
                View dialogView = LayoutInflater.from(demoActivity).inflate(R.layout.dialog_color_game_over, null, false);
                // resId always names the view being looked up, so the exception at the end reports
                // the first missing one.
                int resId = R.id.btnClose;
                View findChild = ViewBindings.findChildViewById(dialogView, R.id.btnClose);
                if (findChild != null) {
                    MaterialButton btnClose = (MaterialButton) findChild;
                    resId = R.id.btnPlayAgain;
                    findChild = ViewBindings.findChildViewById(dialogView, R.id.btnPlayAgain);
                    if (findChild != null) {
                        MaterialButton btnPlayAgain = (MaterialButton) findChild;
                        resId = R.id.btnShare;
                        findChild = ViewBindings.findChildViewById(dialogView, R.id.btnShare);
                        if (findChild != null) {
                            MaterialButton btnShare = (MaterialButton) findChild;
                            resId = R.id.highScoreContainer;
                            findChild = ViewBindings.findChildViewById(dialogView, R.id.highScoreContainer);
                            if (findChild != null) {
                                LinearLayout highScoreContainer = (LinearLayout) findChild;
                                resId = R.id.ivTrophy;
                                findChild = ViewBindings.findChildViewById(dialogView, R.id.ivTrophy);
                                if (findChild != null) {
                                    resId = R.id.scoreCard;
                                    findChild = ViewBindings.findChildViewById(dialogView, R.id.scoreCard);
                                    if (findChild != null) {
                                        resId = R.id.trophyContainer;
                                        findChild = ViewBindings.findChildViewById(dialogView, R.id.trophyContainer);
                                        if (findChild != null) {
                                            resId = R.id.tvGameOver;
                                            findChild = ViewBindings.findChildViewById(dialogView, R.id.tvGameOver);
                                            if (findChild != null) {
                                                resId = R.id.tvHighScore;
                                                findChild = ViewBindings.findChildViewById(dialogView, R.id.tvHighScore);
                                                if (findChild != null) {
                                                    TextView tvHighScore = (TextView) findChild;
                                                    resId = R.id.tvLevel;
                                                    findChild = ViewBindings.findChildViewById(dialogView, R.id.tvLevel);
                                                    if (findChild != null) {
                                                        TextView tvLevel = (TextView) findChild;
                                                        resId = R.id.tvScore;
                                                        findChild = ViewBindings.findChildViewById(dialogView, R.id.tvScore);
                                                        if (findChild != null) {
                                                            TextView tvScore = (TextView) findChild;
                                                            resId = R.id.tvScoreLabel;
                                                            findChild = ViewBindings.findChildViewById(dialogView, R.id.tvScoreLabel);
                                                            if (findChild != null) {
                                                                ConstraintLayout rootView = (ConstraintLayout) dialogView;
                                                                // The best score is stored under the key high_score
                                                                // in color_game_prefs, with 0 when nothing is
                                                                // stored. It is only replaced by a strictly greater
                                                                // score, so tying the record does not count as a new
                                                                // one.
                                                                SharedPreferences preferences = demoActivity.getSharedPreferences("color_game_prefs", Context.MODE_PRIVATE);
                                                                int storedHighScore = preferences.getInt("high_score", 0);
                                                                boolean setNewRecord = score > storedHighScore;
                                                                if (setNewRecord) {
                                                                    // apply() writes in the background, so the dialog is
                                                                    // not held up by disk I/O.
                                                                    preferences.edit().putInt("high_score", score).apply();
                                                                }
                                                                tvScore.setText(String.valueOf(score));
                                                                tvLevel.setText(demoActivity.getString(R.string.level_reached, Integer.valueOf(comboOrLevel)));
                                                                if (setNewRecord) {
                                                                    // A new record shows the trophy container and hides
                                                                    // the old-best text. Otherwise the previous best is
                                                                    // shown.
                                                                    highScoreContainer.setVisibility(View.VISIBLE);
                                                                    tvHighScore.setVisibility(View.GONE);
                                                                } else {
                                                                    highScoreContainer.setVisibility(View.GONE);
                                                                    tvHighScore.setVisibility(View.VISIBLE);
                                                                    tvHighScore.setText(demoActivity.getString(R.string.high_score_display, Integer.valueOf(storedHighScore)));
                                                                }
                                                                MaterialAlertDialogBuilder dialogBuilder = new MaterialAlertDialogBuilder(demoActivity).setView(rootView);
                                                                // The dialog is closed only through its buttons
                                                                dialogBuilder.setCancelable(false);
                                                                AlertDialog dialog = dialogBuilder.create();
                                                                // The flag values 0 and 1 pick the play-again or
                                                                // close behaviour in DemoDialogClickListener. Both
                                                                // receive the dialog so they can close it.
                                                                btnPlayAgain.setOnClickListener(new DemoDialogClickListener(dialog, demoActivity, 0));
                                                                // The share text is given the values as they were
                                                                // before this game was stored. storedHighScore still
                                                                // holds the previous best when setNewRecord is true.
                                                                btnShare.setOnClickListener(new ScoreShareListener(setNewRecord, score, storedHighScore, demoActivity, comboOrLevel));
                                                                btnClose.setOnClickListener(new DemoDialogClickListener(dialog, demoActivity, 1));
                                                                dialog.show();
                                                                return;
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
                // Reached only when a lookup returned null. The message names the resource from
                // resId.
                throw new NullPointerException("Missing required view with ID: ".concat(dialogView.getResources().getResourceName(resId)));
        }
    }
}
