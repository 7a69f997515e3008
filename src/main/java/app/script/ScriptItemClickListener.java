package app.script;

import android.content.Context;
import android.view.View;

import android.widget.PopupMenu;

import com.prilanix.autoclicker.R;
import com.prilanix.autoclicker.services.AutoClickerAccessibilityService;

import clicker.ScriptPageListener;

import java.lang.ref.WeakReference;

import menu.MenuActionHandler;

import app.clicker.overlay.ForegroundServiceController;
import app.clicker.overlay.OverlayController;

import app.scripts.ScriptFragment;

import app.common.ShowToastKt;

import app.autoclicker.util.InputValidator;
import kotlin.jvm.internal.Intrinsics;

/**
 * One listener class serves two buttons: index 0 opens the script's options menu and any other
 * index toggles running that script.
 */
public final class ScriptItemClickListener implements View.OnClickListener {
    public final int index;
    public final ScriptViewHolder holder;

    public ScriptItemClickListener(ScriptViewHolder scriptViewHolder, int index) {
        this.index = index;
        this.holder = scriptViewHolder;
    }

    @Override
    public final void onClick(View view) {
        ScriptViewHolder scriptViewHolder = this.holder;
        switch (this.index) {
            case 0:
                Intrinsics.checkNotNullParameter(scriptViewHolder, "this$0");
                ActionRecorder actionRecorder = scriptViewHolder.selectedScript;
                if (actionRecorder != null) {
                    ScriptActionListener scriptActionListener = scriptViewHolder.listener;
                    if (scriptActionListener != null) {
                        Intrinsics.checkNotNull(view);
                        // Reads the holder's adapter position before the menu is built.
                        scriptViewHolder.getAdapterPosition();
                        final ScriptPageListener pageListener = (ScriptPageListener) scriptActionListener;
                        switch (pageListener.kind) {
                            case 1:
                                ScriptFragment scriptFragment = (ScriptFragment) pageListener.fragment;
                                scriptFragment.getClass();
                                Context context = view.getContext();
                                PopupMenu popupMenu = new PopupMenu(context, view);
                                popupMenu.inflate(R.menu.menu_script_actions);
                                popupMenu.setOnMenuItemClickListener(new MenuActionHandler(scriptFragment, 16, actionRecorder));
                                popupMenu.show();
                                break;
                            default:
                                break;
                        }
                    }
                }
                break;
            default:
                Intrinsics.checkNotNullParameter(scriptViewHolder, "this$0");
                ActionRecorder script = scriptViewHolder.selectedScript;
                if (script != null) {
                    ScriptActionListener scriptActionListener = scriptViewHolder.listener;
                    if (scriptActionListener != null) {
                        // The groups go through an encode/decode round trip, so the running copy
                        // holds its own group data and edits during the run do not touch the
                        // listed script.
                        ActionRecorder scriptCopy = new ActionRecorder(script.name, script.title, script.startDelay, script.loopDelay, script.startDelayIndex, script.loopDelayIndex, InputValidator.fromJson(InputValidator.toJson(script.groups)));
                        final ScriptPageListener pageListener = (ScriptPageListener) scriptActionListener;
                        switch (pageListener.kind) {
                            case 1:
                                AutoClickerAccessibilityService service = AutoClickerAccessibilityService.instance;
                                OverlayController overlayController;
                                // Scripts are matched to the running session by name, so two
                                // scripts with the same name count as the same one. A match stops
                                // it; otherwise a start is tried.
                                if (Intrinsics.areEqual((service == null || (overlayController = service.overlayController) == null) ? null : overlayController.scriptName, scriptCopy.name)) {
                                    ScriptFragment scriptFragment = (ScriptFragment) pageListener.fragment;
                                    Context context = scriptFragment.getContext();
                                    if (context != null) {
                                        ShowToastKt.showToast(context, scriptCopy.name + " script stopped.");
                                    }
                                    ForegroundServiceController.stopForegroundService();
                                } else {
                                    final ScriptFragment scriptFragment = (ScriptFragment) pageListener.fragment;
                                    // Nothing starts without overlay permission. When it is
                                    // present, any running service is stopped before this script
                                    // starts.
                                    if (ForegroundServiceController.hasOverlayPermission(new WeakReference<>(scriptFragment))) {
                                        Context context = scriptFragment.getContext();
                                        if (context != null) {
                                            ShowToastKt.showToast(context, scriptCopy.name + " script started.");
                                        }
                                        ForegroundServiceController.stopForegroundService();
                                        ForegroundServiceController.launchMode(scriptCopy, scriptFragment, scriptCopy);
                                    }
                                }
                                break;
                            default:
                                break;
                        }
                    }
                }
                break;
        }
    }
}
