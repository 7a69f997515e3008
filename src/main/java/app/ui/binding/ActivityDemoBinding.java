package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.textview.MaterialTextView;
import com.prilanix.autoclicker.ui.custom_views.MultiTouchTestView;

/** The views of activity_demo that DemoActivity and its listeners use. */
public final class ActivityDemoBinding implements ViewBinding {
    public final CoordinatorLayout root;
    public final MaterialButton backButton;
    public final MaterialButton startButton;
    public final ChipGroup modeGroup;
    public final CoordinatorLayout rootLayout;
    public final LinearLayout scoreContainer;
    public final LinearLayout timerContainer;
    public final MultiTouchTestView touchTestView;
    public final MaterialTextView colorScoreText;
    public final MaterialTextView comboText;
    public final MaterialTextView instructionsText;
    public final MaterialTextView levelText;
    public final MaterialTextView scoreText;
    public final MaterialTextView timeText;
    public final MaterialTextView waveText;
    public final MaterialCardView waveCard;

    public ActivityDemoBinding(CoordinatorLayout root, MaterialButton backButton, MaterialButton startButton,
                               ChipGroup modeGroup, CoordinatorLayout rootLayout, LinearLayout scoreContainer,
                               LinearLayout timerContainer, MultiTouchTestView touchTestView,
                               MaterialTextView colorScoreText, MaterialTextView comboText,
                               MaterialTextView instructionsText, MaterialTextView levelText,
                               MaterialTextView scoreText, MaterialTextView timeText, MaterialTextView waveText,
                               MaterialCardView waveCard) {
        this.root = root;
        this.backButton = backButton;
        this.startButton = startButton;
        this.modeGroup = modeGroup;
        this.rootLayout = rootLayout;
        this.scoreContainer = scoreContainer;
        this.timerContainer = timerContainer;
        this.touchTestView = touchTestView;
        this.colorScoreText = colorScoreText;
        this.comboText = comboText;
        this.instructionsText = instructionsText;
        this.levelText = levelText;
        this.scoreText = scoreText;
        this.timeText = timeText;
        this.waveText = waveText;
        this.waveCard = waveCard;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
