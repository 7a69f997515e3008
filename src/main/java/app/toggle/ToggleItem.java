package app.toggle;

/**
 * A titled on/off entry whose checked state can be read and changed.
 */
public interface ToggleItem {
    String getTitle();

    boolean isChecked();

    void setChecked(boolean checked);
}
