package app.script;

import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import java.util.concurrent.CopyOnWriteArrayList;

import app.toggle.ToggleItem;
import util.DimensionUtils;
import kotlin.Unit;

/**
 * A script: the overlay's session of click groups with its name, title (the mode it runs in),
 * start delay, delay between loops and their unit indices, and the orientation its points were
 * laid out for (odd = landscape). Saved scripts are rows of table clicker_script, one name each.
 */
@Entity(tableName = "clicker_script")
public final class ActionRecorder implements ToggleItem {
    @PrimaryKey
    @NonNull
    public String name;
    public String title;
    public long startDelay;
    public long loopDelay;
    public int startDelayIndex;
    public int loopDelayIndex;
    public int orientation;
    @Ignore
    public boolean checked;
    public final CopyOnWriteArrayList<ClickGroup> groups;

    public ActionRecorder(String name, String title, long startDelay, long loopDelay, int startDelayIndex,
                          int loopDelayIndex, CopyOnWriteArrayList<ClickGroup> groups) {
        this.name = name;
        this.title = title;
        this.startDelay = startDelay;
        this.loopDelay = loopDelay;
        this.startDelayIndex = startDelayIndex;
        this.loopDelayIndex = loopDelayIndex;
        this.groups = groups;
    }

    /** Removes a group and its points' windows. */
    public void removeGroup(ClickGroup group, WindowManager windowManager) {
        if (group == null) {
            return;
        }
        for (Object target : group.targets) {
            DimensionUtils.removeTarget(windowManager, (ClickTarget) target);
        }
        groups.remove(group);
    }

    /** Moves the points between their portrait and landscape positions for the given rotation. */
    public void applyOrientation(int mode, WindowManager windowManager) {
        new PositionSyncLambda(this, mode, windowManager, null).invokeSuspend(Unit.INSTANCE);
        orientation = mode;
    }

    @Override
    public String getTitle() {
        return title;
    }

    @Override
    public boolean isChecked() {
        return checked;
    }

    @Override
    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
