package common;

import android.view.MenuItem;

import androidx.appcompat.widget.PopupMenu;

import app.clicker.HomeFragment;

/** Menu item clicks, by kind: 20 is the home screen's menu, handled by HomeFragment. */
public final class MenuActionListener implements PopupMenu.OnMenuItemClickListener {
    public final int kind;
    public final Object target;

    public MenuActionListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        if (kind == 20) {
            return ((HomeFragment) target).onMenuItemClick(item);
        }
        return false;
    }
}
