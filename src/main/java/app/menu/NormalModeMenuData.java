package app.menu;

import java.io.Serializable;

import app.toggle.ToggleItem;


import app.data.HashUtil;
import kotlin.jvm.internal.Intrinsics;

/**
 * Menu entry whose equality and hash ignore the selected flag, so toggling it never changes which
 * entry it matches.
 */
public final class NormalModeMenuData implements ToggleItem, Serializable {
    public final String description;

    public final Integer selectedIconRes;

    public final String title;

    public final Integer unselectedIconRes;
    public boolean selected;

    public NormalModeMenuData(String title, String description, Integer selectedIconRes,
                              Integer unselectedIconRes) {
        this.title = title;
        this.description = description;
        this.selectedIconRes = selectedIconRes;
        this.unselectedIconRes = unselectedIconRes;
    }

    @Override // app.toggle.ToggleItem
    public void setChecked(boolean checked) {
        this.selected = checked;
    }

    @Override // app.toggle.ToggleItem
    public boolean isChecked() {
        return this.selected;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NormalModeMenuData)) {
            return false;
        }
        NormalModeMenuData normalModeMenuData = (NormalModeMenuData) other;
        // Fields may be null here; areEqual compares null-tolerantly.
        return Intrinsics.areEqual(this.title, normalModeMenuData.title) && Intrinsics.areEqual(this.description, normalModeMenuData.description) && Intrinsics.areEqual(this.selectedIconRes, normalModeMenuData.selectedIconRes) && Intrinsics.areEqual(this.unselectedIconRes, normalModeMenuData.unselectedIconRes);
    }

    @Override // app.toggle.ToggleItem
    public String getTitle() {
        return this.title;
    }

    @Override
    public int hashCode() {
        // title is dereferenced directly, so a null title makes hashCode throw even though equals
        // accepts it.
        int hash = HashUtil.combineHash(this.description, this.title.hashCode() * 31, 31);
        Integer selected = this.selectedIconRes;
        // Null icon resources contribute 0, matching equals treating two nulls as equal.
        int combined = (hash + (selected == null ? 0 : selected.hashCode())) * 31;
        Integer unselected = this.unselectedIconRes;
        return combined + (unselected != null ? unselected.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "NormalModeMenuData(title=" + this.title + ", description=" + this.description + ", selectedIconRes="
                + this.selectedIconRes + ", unSelectedIconRes=" + this.unselectedIconRes + ")";
    }
}
