package app.billing2;

import ad.v_2;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.prilanix.autoclicker.R;
import com.prilanix.autoclicker.ui.activities.DemoActivity;
import com.google.android.material.button.MaterialButton;

import nc.i_2;
import wc.w_2;
import wc.y0_2;
import app.ui.binding.ActivityDemoBinding;

/**
 * Function object whose behaviour is picked by caseIndex: 0 and 1 forward two ints to
 * onScoreUpdate, any other value runs the coroutine-context check in g. The type of target depends
 * on caseIndex.
 */
public final class DemoGameOverHandler extends i_2 implements mc.p_2 {
    public final int caseIndex;
    public final Object target;

    public DemoGameOverHandler(int caseIndex, Object target) {
        super(2);
        this.caseIndex = caseIndex;
        this.target = target;
    }

    @Override
    public final Object g(Object firstArgument, Object secondArgument) {
        // Every branch reads the first argument as a number, so a non-Number first argument fails
        // here with ClassCastException.
        int firstArgumentAsInt = ((Number) firstArgument).intValue();
        switch (caseIndex) {
            case 0:
                // Cases 0 and 1 both call onScoreUpdate, but that method sends caseIndex 0 to the
                // score display and every other value, including 1, to the game-over dialog.
                onScoreUpdate(firstArgumentAsInt, ((Number) secondArgument).intValue());
                return dc.k_2.a;
            case 1:
                onScoreUpdate(firstArgumentAsInt, ((Number) secondArgument).intValue());
                return dc.k_2.a;
            default:
                // Fold step that counts context elements. The result is the accumulator plus one
                // when this element matches the same key in target's N, or Integer.MIN_VALUE when
                // it does not, which marks the contexts as different.
                int nextAccumulator = ((Number) firstArgument).intValue();
                gc.h_2 nextElement = (gc.h_2) secondArgument;
                gc.i_2 incomingKey = nextElement.getKey();
                gc.h_2 contextElement = ((v_2) this.target).N.f(incomingKey);
                // For the job key, identity is not enough. An emission is allowed when the job
                // walks up through bd.t_2 parents to the expected job.
                if (incomingKey == w_2.K) {
                    y0_2 expectedJob = (y0_2) contextElement;
                    y0_2 actualJob = (y0_2) nextElement;
                    // Walks up the parent chain. It stops on null, on the expected job, or on the
                    // first ancestor that is not a bd.t_2, so the loop ends on any finite chain.
                    while (true) {
                        if (actualJob == null) {
                            actualJob = null;
                            break;
                        }
                        if (actualJob == expectedJob) {
                            break;
                        }
                        if (!(actualJob instanceof bd.t_2)) break;
                        actualJob = actualJob.getParent();
                    }
                    // Any job outside the expected chain means the collector is being emitted to
                    // from another coroutine, and this throws IllegalStateException.
                    if (actualJob != expectedJob) {
                        throw new IllegalStateException(("Flow invariant is violated:\n" +
                                "\t\tEmission from another coroutine is detected.\n" +
                                "\t\tChild of " + actualJob +
                                ", expected child of " + expectedJob + ".\n" +
                                "\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n" +
                                "\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'").toString());
                    }
                    // A missing expected job adds nothing to the count. This keeps the total equal
                    // when both contexts lack a job, for example 3 elements with no job gives 3 on
                    // both sides.
                    return expectedJob != null ? nextAccumulator + 1 : nextAccumulator;
                }
                return contextElement != nextElement ? Integer.MIN_VALUE : nextAccumulator + 1;
        }
    }

    /**
     * Case 0 updates the live score, with the first int as score and the second as combo. Any
     * other case shows the game-over dialog, with the first int as score and the second as level
     * reached.
     */
    public final void onScoreUpdate(int nextAccumulator, int contextState) {
        final DemoActivity demoActivity;
        switch (caseIndex) {
            case 0:
                demoActivity = (DemoActivity) this.target;
                demoActivity.showScoreAndCombo(nextAccumulator, contextState);
                ActivityDemoBinding binding = demoActivity.binding;
                // A null binding means the layout was never inflated. nb.a_2.a0 reports the field,
                // and throw null ends this path if that call returns.
                if (binding == null) {
                    nb.a_2.a0("binding");
                    throw null;
                }
                binding.scoreText.setText(String.valueOf(nextAccumulator));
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
                View findChild = t1.c_2.p(dialogView, R.id.btnClose);
                if (findChild != null) {
                    MaterialButton btnClose = (MaterialButton) findChild;
                    resId = R.id.btnPlayAgain;
                    findChild = t1.c_2.p(dialogView, R.id.btnPlayAgain);
                    if (findChild != null) {
                        MaterialButton btnPlayAgain = (MaterialButton) findChild;
                        resId = R.id.btnShare;
                        findChild = t1.c_2.p(dialogView, R.id.btnShare);
                        if (findChild != null) {
                            MaterialButton btnShare = (MaterialButton) findChild;
                            resId = R.id.highScoreContainer;
                            findChild = t1.c_2.p(dialogView, R.id.highScoreContainer);
                            if (findChild != null) {
                                LinearLayout highScoreContainer = (LinearLayout) findChild;
                                resId = R.id.ivTrophy;
                                findChild = t1.c_2.p(dialogView, R.id.ivTrophy);
                                if (findChild != null) {
                                    resId = R.id.scoreCard;
                                    findChild = t1.c_2.p(dialogView, R.id.scoreCard);
                                    if (findChild != null) {
                                        resId = R.id.trophyContainer;
                                        findChild = t1.c_2.p(dialogView, R.id.trophyContainer);
                                        if (findChild != null) {
                                            resId = R.id.tvGameOver;
                                            findChild = t1.c_2.p(dialogView, R.id.tvGameOver);
                                            if (findChild != null) {
                                                resId = R.id.tvHighScore;
                                                findChild = t1.c_2.p(dialogView, R.id.tvHighScore);
                                                if (findChild != null) {
                                                    TextView tvHighScore = (TextView) findChild;
                                                    resId = R.id.tvLevel;
                                                    findChild = t1.c_2.p(dialogView, R.id.tvLevel);
                                                    if (findChild != null) {
                                                        TextView tvLevel = (TextView) findChild;
                                                        resId = R.id.tvScore;
                                                        findChild = t1.c_2.p(dialogView, R.id.tvScore);
                                                        if (findChild != null) {
                                                            TextView tvScore = (TextView) findChild;
                                                            resId = R.id.tvScoreLabel;
                                                            findChild = t1.c_2.p(dialogView, R.id.tvScoreLabel);
                                                            if (findChild != null) {
                                                                ConstraintLayout rootView = (ConstraintLayout) dialogView;
                                                                // The best score is stored under the key high_score
                                                                // in color_game_prefs, with 0 when nothing is
                                                                // stored. It is only replaced by a strictly greater
                                                                // score, so tying the record does not count as a new
                                                                // one.
                                                                SharedPreferences preferences = demoActivity.getSharedPreferences("color_game_prefs", 0);
                                                                int storedHighScore = preferences.getInt("high_score", 0);
                                                                boolean setNewRecord = nextAccumulator > storedHighScore;
                                                                if (setNewRecord) {
                                                                    // apply() writes in the background, so the dialog is
                                                                    // not held up by disk I/O.
                                                                    preferences.edit().putInt("high_score", nextAccumulator).apply();
                                                                }
                                                                tvScore.setText(String.valueOf(nextAccumulator));
                                                                tvLevel.setText(demoActivity.getString(R.string.level_reached, Integer.valueOf(contextState)));
                                                                if (setNewRecord) {
                                                                    // A new record shows the trophy container and hides
                                                                    // the old-best text. Otherwise the previous best is
                                                                    // shown.
                                                                    highScoreContainer.setVisibility(0);
                                                                    tvHighScore.setVisibility(8);
                                                                } else {
                                                                    highScoreContainer.setVisibility(8);
                                                                    tvHighScore.setVisibility(0);
                                                                    tvHighScore.setText(demoActivity.getString(R.string.high_score_display, Integer.valueOf(storedHighScore)));
                                                                }
                                                                e9.b_2 dialogBuilder = new e9.b_2(demoActivity).g(rootView);
                                                                // The dialog is closed only through its buttons
                                                                dialogBuilder.a.m = false;
                                                                h.j_2 dialog = dialogBuilder.create();
                                                                // The flag values 0 and 1 pick the play-again or
                                                                // close behaviour in DemoDialogClickListener. Both
                                                                // receive the dialog so they can close it.
                                                                btnPlayAgain.setOnClickListener(new DemoDialogClickListener(dialog, demoActivity, 0));
                                                                // The share text is given the values as they were
                                                                // before this game was stored. storedHighScore still
                                                                // holds the previous best when setNewRecord is true.
                                                                btnShare.setOnClickListener(new ScoreShareListener(setNewRecord, nextAccumulator, storedHighScore, demoActivity, contextState));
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
