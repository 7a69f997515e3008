package app.appopen;

import accessibility.AccessibilityChecker;

import android.content.Context;
import android.provider.Settings;

import androidx.datastore.preferences.protobuf.q1_2;

import wc.y_2;

/**
 * Coroutine body that checks the permission for a tutorial and, if it is missing, caches the
 * tutorial videos.
 */
public final class OverlayPermissionCheck extends ic.h_2 implements mc.p_2 {
    public final Context context;
    public final TutorialType tutorial;

    public OverlayPermissionCheck(Context context, TutorialType tutorial, gc.e_2 continuation) {
        super(2, continuation);
        this.context = context;
        this.tutorial = tutorial;
    }

    @Override
    public final gc.e_2 a(Object obj, gc.e_2 continuation) {
        return new OverlayPermissionCheck(this.context, this.tutorial, continuation);
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        return ((OverlayPermissionCheck) a((y_2) obj, (gc.e_2) obj2)).n(dc.k_2.a);
    }

    @Override
    public final Object n(Object obj) {
        xa.v1_2.F(obj);
        TutorialType tutorialType = this.tutorial;
        // Ordinal 0 is ACCESSIBILITY and 1 is OVERLAY, so reordering the enum swaps which check
        // runs.
        int ordinal = tutorialType.ordinal();
        Context context = this.context;
        boolean canDrawOverlays;
        if (ordinal == 1) {
            canDrawOverlays = Settings.canDrawOverlays(context);
        } else if (ordinal == 0) {
            canDrawOverlays = AccessibilityChecker.isServiceEnabled(context);
        } else {
            throw new q1_2(0, 0);
        }
        dc.k_2 unit = dc.k_2.a;
        // Videos are only cached while the permission is still missing; the specific video is
        // skipped when its URL is null, but the generic one is always cached.
        if (!canDrawOverlays) {
            String tutorialUrl = MediaUtils.getTutorialUrl(tutorialType);
            if (tutorialUrl != null) {
                MediaUtils.cacheVideo(context, tutorialUrl);
            }
            MediaUtils.cacheVideo(context, MediaUtils.getGenericTutorialUrl(tutorialType));
        }
        return unit;
    }
}
