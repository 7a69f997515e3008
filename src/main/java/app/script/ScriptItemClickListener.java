package app.script;

import android.content.Context;
import android.view.View;

import android.widget.PopupMenu;
import androidx.lifecycle.MutableLiveData;

import com.prilanix.autoclicker.R;
import com.prilanix.autoclicker.services.AutoClickerAccessibilityService;

import clicker.DisplayListener;

import java.lang.ref.WeakReference;

import menu.MenuActionHandler;

import app.clicker.overlay.ForegroundServiceController;
import app.clicker.overlay.OverlayController;

import app.scripts.ScriptFragment;

import h8.AccessibilityChecker;

import app.autoclicker.util.InputValidator;

/**
 * One listener class serves two buttons: index 0 opens the script's options menu and any other
 * index toggles running that script.
 */
public final class ScriptItemClickListener implements View.OnClickListener {
    public final int index;
    public final ScriptViewHolder holder;

    public ScriptItemClickListener(ScriptViewHolder scriptViewHolder, int i) {
        this.index = i;
        this.holder = scriptViewHolder;
    }

    @Override
    public final void onClick(View view) {
        int i4 = this.index;
        ScriptViewHolder scriptViewHolder = this.holder;
        switch (i4) {
            case 0:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scriptViewHolder, "this$0");
                ActionRecorder actionRecorder = scriptViewHolder.selectedScript;
                if (actionRecorder != null) {
                    ScriptActionListener scriptActionListener = scriptViewHolder.listener;
                    if (scriptActionListener != null) {
                        kotlin.jvm.internal.Intrinsics.checkNotNull(view);
                        // Reads the holder's adapter position before the menu is built.
                        scriptViewHolder.getAdapterPosition();
                        final DisplayListener displayListener = (DisplayListener) scriptActionListener;
                        switch (displayListener.kind) {
                            case 1:
                                ScriptFragment scriptFragment = (ScriptFragment) displayListener.fragment;
                                int i7 = ScriptFragment.SEEN_FLAG;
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
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scriptViewHolder, "this$0");
                ActionRecorder actionRecorder2 = scriptViewHolder.selectedScript;
                if (actionRecorder2 != null) {
                    ScriptActionListener scriptActionListener2 = scriptViewHolder.listener;
                    if (scriptActionListener2 != null) {
                        // The groups go through an encode/decode round trip, so the running copy
                        // holds its own group data and edits during the run do not touch the
                        // listed script.
                        ActionRecorder actionRecorderCopy = new ActionRecorder(actionRecorder2.name, actionRecorder2.title, actionRecorder2.startDelay, actionRecorder2.loopDelay, actionRecorder2.startDelayIndex, actionRecorder2.loopDelayIndex, InputValidator.fromJson(InputValidator.toJson(actionRecorder2.groups)));
                        final DisplayListener displayListener2 = (DisplayListener) scriptActionListener2;
                        switch (displayListener2.kind) {
                            case 1:
                                MutableLiveData serviceState = ForegroundServiceController.isServiceRunning;
                                AutoClickerAccessibilityService autoClickerAccessibilityService = AutoClickerAccessibilityService.instance;
                                OverlayController overlayController;
                                // Scripts are matched to the running session by name, so two
                                // scripts with the same name count as the same one. A match stops
                                // it; otherwise a start is tried.
                                if (kotlin.jvm.internal.Intrinsics.areEqual((autoClickerAccessibilityService == null || (overlayController = autoClickerAccessibilityService.overlayController) == null) ? null : overlayController.scriptName, actionRecorderCopy.name)) {
                                    ScriptFragment scriptFragment2 = (ScriptFragment) displayListener2.fragment;
                                    Context contextD = scriptFragment2.getContext();
                                    if (contextD != null) {
                                        AccessibilityChecker.showTextToast(0, contextD, actionRecorderCopy.name + " script stopped.");
                                    }
                                    ForegroundServiceController.stopForegroundService();
                                } else {
                                    final ScriptFragment scriptFragment3 = (ScriptFragment) displayListener2.fragment;
                                    // Nothing starts without overlay permission. When it is
                                    // present, any running service is stopped before this script
                                    // starts.
                                    if (ForegroundServiceController.hasOverlayPermission(new WeakReference<>(scriptFragment3))) {
                                        Context contextD2 = scriptFragment3.getContext();
                                        if (contextD2 != null) {
                                            AccessibilityChecker.showTextToast(0, contextD2, actionRecorderCopy.name + " script started.");
                                        }
                                        ForegroundServiceController.stopForegroundService();
                                        ForegroundServiceController.launchMode(actionRecorderCopy, scriptFragment3, actionRecorderCopy);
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
