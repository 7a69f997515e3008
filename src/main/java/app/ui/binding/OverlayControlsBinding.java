package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.prilanix.autoclicker.R;
import com.prilanix.autoclicker.ui.custom_views.DraggableConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class OverlayControlsBinding implements ViewBinding {
    public final DraggableConstraintLayout root;
    /** R.id.btn_add */
    public final ImageView addButton;
    /** R.id.btn_close */
    public final ImageView closeButton;
    /** R.id.btn_collapse */
    public final ImageView collapseButton;
    /** R.id.btn_multi_swipe */
    public final ImageView multiSwipeButton;
    /** R.id.btn_multi_touch */
    public final ImageView multiTouchButton;
    /** R.id.btn_open */
    public final ImageView openButton;
    /** R.id.btn_pause */
    public final ImageView pauseButton;
    /** R.id.btn_record */
    public final ImageView recordButton;
    /** R.id.btn_remove */
    public final ImageView removeButton;
    /** R.id.btn_save */
    public final ImageView saveButton;
    /** R.id.btn_setting */
    public final ImageView settingButton;
    /** R.id.btn_single_swipe */
    public final ImageView singleSwipeButton;
    /** R.id.btn_single_touch */
    public final ImageView singleTouchButton;
    /** R.id.btn_visibility */
    public final ImageView visibilityButton;
    /** R.id.ll_main */
    public final LinearLayout mainLayout;
    /** R.id.ll_second */
    public final LinearLayout secondLayout;
    /** R.id.top_bar */
    public final ImageView topBar;
    /**
     * The callers' names for the bar's views: the main row (the add button, remove the last point,
     * save, settings, show or hide the points, close, open the app), the second row (add a
     * multi-tap, add a multi-swipe) and the second row itself. Each is one of the views above.
     */
    public final ImageView btnAdd;
    public final ImageView btnRemove;
    public final ImageView btnSave;
    public final ImageView btnSetting;
    public final ImageView btnVisibility;
    public final ImageView btnClose;
    public final ImageView btnOpen;
    public final ImageView colorOkButton;
    public final ImageView colorCancelButton;
    public final LinearLayout llSecond;

    public OverlayControlsBinding(
        DraggableConstraintLayout root,
        ImageView addButton,
        ImageView closeButton,
        ImageView collapseButton,
        ImageView multiSwipeButton,
        ImageView multiTouchButton,
        ImageView openButton,
        ImageView pauseButton,
        ImageView recordButton,
        ImageView removeButton,
        ImageView saveButton,
        ImageView settingButton,
        ImageView singleSwipeButton,
        ImageView singleTouchButton,
        ImageView visibilityButton,
        LinearLayout mainLayout,
        LinearLayout secondLayout,
        ImageView topBar
    ) {
        this.root = root;
        this.addButton = addButton;
        this.closeButton = closeButton;
        this.collapseButton = collapseButton;
        this.multiSwipeButton = multiSwipeButton;
        this.multiTouchButton = multiTouchButton;
        this.openButton = openButton;
        this.pauseButton = pauseButton;
        this.recordButton = recordButton;
        this.removeButton = removeButton;
        this.saveButton = saveButton;
        this.settingButton = settingButton;
        this.singleSwipeButton = singleSwipeButton;
        this.singleTouchButton = singleTouchButton;
        this.visibilityButton = visibilityButton;
        this.mainLayout = mainLayout;
        this.secondLayout = secondLayout;
        this.topBar = topBar;
        this.btnAdd = addButton;
        this.btnRemove = pauseButton;
        this.btnSave = recordButton;
        this.btnSetting = removeButton;
        this.btnVisibility = singleSwipeButton;
        this.btnClose = closeButton;
        this.btnOpen = multiSwipeButton;
        this.colorOkButton = singleTouchButton;
        this.colorCancelButton = visibilityButton;
        this.llSecond = secondLayout;
    }

    /**
     * Binds an already inflated overlay view whose root must be a DraggableConstraintLayout, or
     * the final cast throws. Children are looked up in a fixed order, and id always names the one
     * being checked, so the thrown message reports the first missing view.
     */
    public static OverlayControlsBinding bind(View view) {
        int id = R.id.btn_add;
        ImageView addButton = (ImageView) ViewBindings.findChildViewById(view, R.id.btn_add);
        if (addButton != null) {
            id = R.id.btn_close;
            ImageView closeButton = (ImageView) ViewBindings.findChildViewById(view, R.id.btn_close);
            if (closeButton != null) {
                id = R.id.btn_collapse;
                ImageView collapseButton = (ImageView) ViewBindings.findChildViewById(view, R.id.btn_collapse);
                if (collapseButton != null) {
                    // The colour cancel and ok buttons and the colour picker layout are checked
                    // for presence but not kept in the binding, so removing any of them from the
                    // layout still makes bind fail.
                    id = R.id.btn_color_cancel;
                    if ((ImageView) ViewBindings.findChildViewById(view, R.id.btn_color_cancel) != null) {
                        id = R.id.btn_color_ok;
                        if ((ImageView) ViewBindings.findChildViewById(view, R.id.btn_color_ok) != null) {
                            id = R.id.btn_multi_swipe;
                            ImageView multiSwipeButton = (ImageView) ViewBindings.findChildViewById(view, R.id.btn_multi_swipe);
                            if (multiSwipeButton != null) {
                                id = R.id.btn_multi_touch;
                                ImageView multiTouchButton = (ImageView) ViewBindings.findChildViewById(view, R.id.btn_multi_touch);
                                if (multiTouchButton != null) {
                                    id = R.id.btn_open;
                                    ImageView openButton = (ImageView) ViewBindings.findChildViewById(view, R.id.btn_open);
                                    if (openButton != null) {
                                        id = R.id.btn_pause;
                                        ImageView pauseButton = (ImageView) ViewBindings.findChildViewById(view, R.id.btn_pause);
                                        if (pauseButton != null) {
                                            id = R.id.btn_record;
                                            ImageView recordButton = (ImageView) ViewBindings.findChildViewById(view, R.id.btn_record);
                                            if (recordButton != null) {
                                                id = R.id.btn_remove;
                                                ImageView removeButton = (ImageView) ViewBindings.findChildViewById(view, R.id.btn_remove);
                                                if (removeButton != null) {
                                                    id = R.id.btn_save;
                                                    ImageView saveButton = (ImageView) ViewBindings.findChildViewById(view, R.id.btn_save);
                                                    if (saveButton != null) {
                                                        id = R.id.btn_setting;
                                                        ImageView settingButton = (ImageView) ViewBindings.findChildViewById(view, R.id.btn_setting);
                                                        if (settingButton != null) {
                                                            id = R.id.btn_single_swipe;
                                                            ImageView singleSwipeButton = (ImageView) ViewBindings.findChildViewById(view,
                                                                    R.id.btn_single_swipe);
                                                            if (singleSwipeButton != null) {
                                                                id = R.id.btn_single_touch;
                                                                ImageView singleTouchButton = (ImageView) ViewBindings.findChildViewById(view,
                                                                        R.id.btn_single_touch);
                                                                if (singleTouchButton != null) {
                                                                    id = R.id.btn_visibility;
                                                                    ImageView visibilityButton = (ImageView) ViewBindings.findChildViewById(view,
                                                                            R.id.btn_visibility);
                                                                    if (visibilityButton != null) {
                                                                        id = R.id.ll_color_picker;
                                                                        if ((LinearLayout) ViewBindings.findChildViewById(view,
                                                                                R.id.ll_color_picker) != null) {
                                                                            id = R.id.ll_main;
                                                                            LinearLayout mainLayout = (LinearLayout) ViewBindings.findChildViewById(view,
                                                                                    R.id.ll_main);
                                                                            if (mainLayout != null) {
                                                                                id = R.id.ll_second;
                                                                                LinearLayout secondLayout = (LinearLayout) ViewBindings.findChildViewById(view,
                                                                                        R.id.ll_second);
                                                                                if (secondLayout != null) {
                                                                                    id = R.id.top_bar;
                                                                                    ImageView topBar = (ImageView) ViewBindings.findChildViewById(view,
                                                                                            R.id.top_bar);
                                                                                    if (topBar != null) {
                                                                                        // The view itself becomes root, so the binding
                                                                                        // shares it with the caller.
                                                                                        return new OverlayControlsBinding((DraggableConstraintLayout) view,
                                                                                                addButton, closeButton, collapseButton, multiSwipeButton,
                                                                                                multiTouchButton, openButton, pauseButton, recordButton,
                                                                                                removeButton, saveButton, settingButton, singleSwipeButton,
                                                                                                singleTouchButton, visibilityButton, mainLayout,
                                                                                                secondLayout, topBar);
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
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only after a null lookup; getResourceName throws its own exception if id has no
        // resource.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
