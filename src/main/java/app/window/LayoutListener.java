package app.window;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import app.ui.binding.overlay.OverlaySettingsSheetBinding;
import app.ui.repetition.RepetitionSheetController;
import kotlin.jvm.functions.Function1;

/**
 * A {@link ViewTreeObserver.OnGlobalLayoutListener} that acts once the layout is done.
 *
 * <p>
 * Type 0 passes the view's height to the callback; the other types cap the ScrollView's height
 * at half the screen height.
 * </p>
 * */
public final class LayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
  public final Object target, callback;

  public final int type;

  public LayoutListener(
      final Object target,
      final int type,
      final Object callback
  ) {
    this.type = type;

    this.target = target;
    this.callback = callback;
  }

  @Override
  public void onGlobalLayout() {
    switch (type) {
      // The listener is removed before reading height so later layout passes don't report again;
      // type 0 expects a View target and a Function1.
      case 0:
        final View viewToMeasure = (View) target;

        // The listener is removed so that it runs once
        viewToMeasure.getViewTreeObserver().removeOnGlobalLayoutListener(this);

        // Now viewToMeasure.getHeight() gives the real height
        final int newHeight = viewToMeasure.getHeight();

        // The height goes to the callback
        ((Function1) callback).invoke(newHeight);
        break;

      default:
        // Any type other than 0 expects an OverlaySettingsSheetBinding target and a
        // RepetitionSheetController callback; other objects fail the casts.
        final OverlaySettingsSheetBinding bind = (OverlaySettingsSheetBinding) target;
        bind.scrollView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        // The limit is half the screen height in pixels; a null context gives 0, which collapses
        // the ScrollView to zero height.
        final int maxHeight = maxAllowed(((RepetitionSheetController) callback).getAppContext());

        final int contentHeight = bind.scrollView.getChildAt(0).getHeight();
        // The ScrollView is as high as its content, but no higher than the limit
        final ViewGroup.LayoutParams layoutParams = bind.scrollView.getLayoutParams();
        // Short content keeps its own height; for example content of 700 px on a 1920 px screen
        // stays 700, content of 1200 px is capped at 960.
        layoutParams.height = Math.min(contentHeight, maxHeight);
        bind.scrollView.setLayoutParams(layoutParams);
        break;
    }
  }

  private int maxAllowed(final Context context) {
    if (context == null) {
      return 0;
    }

    final DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
    final double heightRatio = 0.5;
    // The result is truncated toward zero, so an odd pixel height loses half a pixel.
    return (int) (displayMetrics.heightPixels * heightRatio);
  }
}
