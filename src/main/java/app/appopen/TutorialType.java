package app.appopen;

import com.prilanix.autoclicker.R;

/**
 * Each tutorial has a title resource and a route string; MediaUtils.getTutorialHint and
 * PermissionTutorialClickListener switch on the ordinal, so they depend on the declaration order.
 */
public enum TutorialType {
    ACCESSIBILITY(R.string.accessibility_tutorial_title, "accessibility"),
    OVERLAY(R.string.overlay_tutorial_title, "overlay");
    public final String route;
    public final int titleRes;

    private TutorialType(int titleRes, String route) {
        this.route = route;
        this.titleRes = titleRes;
    }
}
