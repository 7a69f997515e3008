package app.script;

import android.content.Context;
import android.view.View;

import androidx.lifecycle.i0_2;

import com.prilanix.autoclicker.R;
import com.prilanix.autoclicker.services.AutoClickerAccessibilityService;

import clicker.DisplayListener;

import java.lang.ref.WeakReference;

import l.a0_2;
import l.o_2;

import m.x_2;

import menu.MenuActionHandler;

import app.clicker.overlay.ForegroundServiceController;
import app.clicker.overlay.OverlayController;

import app.scripts.ScriptFragment;

import ui.AccessibilityChecker;

import validation.InputValidator;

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
                nb.a_2.p(scriptViewHolder, "this$0");
                ActionRecorder actionRecorder = scriptViewHolder.selectedScript;
                if (actionRecorder != null) {
                    ScriptActionListener scriptActionListener = scriptViewHolder.listener;
                    if (scriptActionListener != null) {
                        nb.a_2.m(view);
                        // Calls c() on the holder before the menu is built.
                        scriptViewHolder.c();
                        final DisplayListener displayListener = (DisplayListener) scriptActionListener;
                        switch (displayListener.kind) {
                            case 1:
                                ScriptFragment scriptFragment = (ScriptFragment) displayListener.fragment;
                                int i7 = ScriptFragment.SEEN_FLAG;
                                scriptFragment.getClass();
                                Context context = view.getContext();
                                x_2 x_2Var = new x_2(context, view);
                                new k.k_2(context).inflate(R.menu.menu_script_actions, (o_2) x_2Var.K);
                                x_2Var.N = new MenuActionHandler(scriptFragment, 16, actionRecorder);
                                a0_2 a0_2Var = (a0_2) x_2Var.M;
                                // Shows the popup only if it is not already showing; an anchor is
                                // required or it throws.
                                if (!a0_2Var.b()) {
                                    if (a0_2Var.f == null) {
                                        throw new IllegalStateException("MenuPopupHelper cannot be used without an anchor");
                                    }
                                    a0_2Var.d(0, 0, false, false);
                                }
                                break;
                            default:
                                break;
                        }
                    }
                }
                break;
            default:
                nb.a_2.p(scriptViewHolder, "this$0");
                ActionRecorder actionRecorder2 = scriptViewHolder.selectedScript;
                if (actionRecorder2 != null) {
                    ScriptActionListener scriptActionListener2 = scriptViewHolder.listener;
                    if (scriptActionListener2 != null) {
                        // The groups go through an encode/decode round trip, so the running copy
                        // holds its own group data and edits during the run do not touch the
                        // listed script.
                        ActionRecorder actionRecorderCopy = new ActionRecorder(actionRecorder2.name, actionRecorder2.description, actionRecorder2.config, actionRecorder2.schedule, actionRecorder2.limits, actionRecorder2.extras, InputValidator.decode(InputValidator.encode(actionRecorder2.groups)));
                        final DisplayListener displayListener2 = (DisplayListener) scriptActionListener2;
                        switch (displayListener2.kind) {
                            case 1:
                                i0_2 serviceState = ForegroundServiceController.isServiceRunning;
                                AutoClickerAccessibilityService autoClickerAccessibilityService = AutoClickerAccessibilityService.instance;
                                OverlayController overlayController;
                                // Scripts are matched to the running session by name, so two
                                // scripts with the same name count as the same one. A match stops
                                // it; otherwise a start is tried.
                                if (nb.a_2.d((autoClickerAccessibilityService == null || (overlayController = autoClickerAccessibilityService.controller) == null) ? null : overlayController.extraData, actionRecorderCopy.name)) {
                                    ScriptFragment scriptFragment2 = (ScriptFragment) displayListener2.fragment;
                                    Context contextD = scriptFragment2.D();
                                    if (contextD != null) {
                                        AccessibilityChecker.showToast(0, contextD, actionRecorderCopy.name + " script stopped.");
                                    }
                                    ForegroundServiceController.stopForegroundService();
                                } else {
                                    final ScriptFragment scriptFragment3 = (ScriptFragment) displayListener2.fragment;
                                    // Nothing starts without overlay permission. When it is
                                    // present, any running service is stopped before this script
                                    // starts.
                                    if (ForegroundServiceController.hasOverlayPermission(new WeakReference<>(scriptFragment3))) {
                                        Context contextD2 = scriptFragment3.D();
                                        if (contextD2 != null) {
                                            AccessibilityChecker.showToast(0, contextD2, actionRecorderCopy.name + " script started.");
                                        }
                                        ForegroundServiceController.stopForegroundService();
                                        ForegroundServiceController.startScript(actionRecorderCopy, scriptFragment3, actionRecorderCopy);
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
