package actions;

import com.prilanix.autoclicker.ui.activities.DemoActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/** Runs when a demo game starts: the score, combo and colour-score texts start again from 0. */
public final class GameStartListener extends Lambda implements Function0 {
    public final int kind;
    public final DemoActivity activity;

    public GameStartListener(int kind, DemoActivity activity) {
        super(0);
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        activity.showScoreAndCombo(0, 0);
        activity.binding.colorScoreText.setText("0");
        return Unit.INSTANCE;
    }
}
