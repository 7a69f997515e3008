package app.menu;

/** Told when a mode card is tapped. */
public interface MenuItemSelectListener {
}
