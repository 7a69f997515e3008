package listeners;

import com.google.android.material.chip.ChipGroup;
import com.prilanix.autoclicker.R;
import com.prilanix.autoclicker.ui.activities.DemoActivity;
import com.prilanix.autoclicker.ui.custom_views.MultiTouchTestView;

import java.util.List;

import com.prilanix.autoclicker.ui.custom_views.CellMode;

/** The demo's mode chips: the checked chip picks the game mode, which ends the game in play. */
public final class ModeChipListener implements ChipGroup.OnCheckedStateChangeListener {
    public final int kind;
    public final DemoActivity activity;

    public ModeChipListener(int kind, DemoActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(ChipGroup group, List<Integer> checkedIds) {
        int checkedId = checkedIds.isEmpty() ? R.id.chip_free : checkedIds.get(0);
        CellMode mode = checkedId == R.id.chip_grid ? CellMode.GRID
                : checkedId == R.id.chip_color ? CellMode.COLOR : CellMode.FREE;
        MultiTouchTestView gameView = activity.binding.touchTestView;
        gameView.gameMode = mode;
        gameView.resetGame();
        activity.setMode(mode);
    }
}
