package app.appopen;

import accessibility.AccessibilityChecker;

import android.content.Context;
import android.provider.Settings;

import kotlin.NoWhenBranchMatchedException;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine body that checks the permission for a tutorial and, if it is missing, caches the
 * tutorial videos.
 */
public final class OverlayPermissionCheck extends SuspendLambda implements Function2 {
    public final Context context;
    public final TutorialType tutorial;

    public OverlayPermissionCheck(Context context, TutorialType tutorial, Continuation continuation) {
        super(2, continuation);
        this.context = context;
        this.tutorial = tutorial;
    }

    @Override
    public final Continuation create(Object scope, Continuation continuation) {
        return new OverlayPermissionCheck(this.context, this.tutorial, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((OverlayPermissionCheck) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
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
            throw new NoWhenBranchMatchedException();
        }
        Unit unit = Unit.INSTANCE;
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
