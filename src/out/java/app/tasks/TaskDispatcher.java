package app.tasks;

import android.content.Context;
import android.content.pm.PackageInfo;

import androidx.recyclerview.widget.RecyclerView;
import androidx.work.impl.foreground.SystemForegroundService;

import com.google.android.gms.internal.ads.b9_2;
import com.google.android.gms.internal.ads.bu;
import com.google.android.gms.internal.ads.js0;
import com.google.android.gms.internal.ads.k71;
import com.google.android.gms.internal.ads.pa_2;
import com.google.android.gms.internal.ads.ru;
import com.google.android.gms.internal.ads.sg1;
import com.google.android.gms.internal.ads.ug1;
import com.google.android.gms.internal.ads.wt;
import com.google.android.gms.internal.ads.xt;

import java.util.concurrent.Future;

import store.StoreMessage;

/**
 * Runnable that defers one call on a target object, chosen by kind. The target type must match the
 * kind, or run() throws ClassCastException.
 */
public final class TaskDispatcher implements Runnable {

    public int value;
    public final Object target;
    public int kind;

    /**
     * The int argument is ignored, so this builds the same kind-9 task as the one-argument
     * constructor.
     */
    public TaskDispatcher(pager.PagerController controller, int ignored) {
        this(controller);
    }

    public TaskDispatcher(Object obj, int arg, int type) {
        kind = type;
        target = obj;
        value = arg;
    }

    public TaskDispatcher(int position, RecyclerView recyclerView) {
        kind = 0;
        value = position;
        target = recyclerView;
    }

    public TaskDispatcher(pa_2 loader, int attempt) {
        kind = 3;
        value = attempt;
        target = loader;
    }

    /**
     * Kind 9 falls into the default branch of run(), as does any kind above 8.
     */
    public TaskDispatcher(pager.PagerController controller) {
        kind = 9;
        target = controller;
        value = -1;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                ((RecyclerView) target).h0(value);
                break;
            case 1:
                int notificationId = value;
                ((SystemForegroundService) target).N.cancel(notificationId);
                break;
            case 2:
                ((StoreMessage) target).handle(value);
                break;
            case 3:
                // Kind 3 loads info for the loader and resubmits itself while the result is
                // unusable. value is both the attempt number and the delay in seconds.
                int attempt = value;
                pa_2 loader = (pa_2) target;
                // Attempt 0 runs at once. Later attempts wait attempt * 1000 ms, so attempt 3
                // waits 3000 ms.
                if (attempt > 0) {
                    try {
                        Thread.sleep(attempt * 1000);
                    } catch (InterruptedException e) {
                        // Interrupted (cancelled or shut down): the flag is kept and no load or
                        // retry follows.
                        Thread.currentThread().interrupt();
                        return;
                    }
                }
                // Any failure in the package lookup or the load leaves info null, which counts as
                // unusable and leads to a retry.
                b9_2 info = null;
                try {
                    PackageInfo packageInfo = loader.a.getPackageManager().getPackageInfo(loader.a.getPackageName(), 0);
                    Context context = loader.a;
                    info = js0.k(context, context.getPackageName(), Integer.toString(packageInfo.versionCode));
                } catch (Throwable ignored) {
                }
                ((pa_2) target).j = info;
                // Schedule another attempt while the loaded info is missing or incomplete.
                if (value < 4 && (info == null || !info.j0()
                        || info.x0().equals("0000000000000000000000000000000000000000000000000000000000000000")
                        || !info.k0() || !info.v0().C() || info.v0().z() == -2L)) {
                    // With the value < 4 guard, attempts run from 0 to 4, so there are at most
                    // five loads. Retries happen only while loader.n is set.
                    pa_2 retryLoader = (pa_2) target;
                    int nextAttempt = value + 1;
                    if (retryLoader.n) {
                        Future<?> submit = retryLoader.b.submit(new TaskDispatcher(retryLoader, nextAttempt));
                        // nextAttempt is always at least 1 here when the first attempt starts at
                        // 0, so k keeps whatever was stored before.
                        if (nextAttempt == 0) {
                            retryLoader.k = submit;
                        }
                    }
                }
                break;
            case 4:
                int visibility = value;
                wt visibilityHost = (wt) target;
                xt visibilityListener = visibilityHost.b0;
                if (visibilityListener != null) {
                    ((bu) visibilityListener).onWindowVisibilityChanged(visibility);
                }
                break;
            case 5:
                int overlayVisibility = value;
                ru overlayHost = (ru) target;
                xt overlayListener = overlayHost.O;
                if (overlayListener != null) {
                    ((bu) overlayListener).onWindowVisibilityChanged(overlayVisibility);
                }
                break;
            case 6:
                ug1 focusHandler = ((sg1) target).b;
                int focusChange = value;
                // Codes -3 and -2 share one branch. -2 calls b(0) and then c(2), while -3 only
                // calls c(3).
                if (focusChange != -3 && focusChange != -2) {
                    // Code -1 calls b(-1) before a(). Code 1 calls c(1) before b(1). Any other
                    // code is only logged.
                    if (focusChange != -1) {
                        if (focusChange != 1) {
                            k71.u("Unknown focus change type: ", focusChange, "AudioFocusManager");
                        } else {
                            focusHandler.c(1);
                            focusHandler.b(1);
                        }
                    } else {
                        focusHandler.b(-1);
                        focusHandler.a();
                    }
                } else {
                    int currentChange = this.value;
                    if (currentChange == -2) {
                        focusHandler.b(0);
                        focusHandler.c(2);
                    } else {
                        focusHandler.c(3);
                    }
                }
                break;
            case 7:
                ((com.google.android.material.datepicker.k_2) target).O0.h0(value);
                break;
            case 8:
                widget.SelectableView selectable = (widget.SelectableView) target;
                int position = value;
                // The stateSet local is never read. Only select(position) has an effect.
                int[] stateSet = widget.SelectableView.STATE_SET;
                selectable.select(position);
                break;
            default:
                ((pager.PagerController) target).delegate.update(value, 4);
                break;
        }
    }
}
