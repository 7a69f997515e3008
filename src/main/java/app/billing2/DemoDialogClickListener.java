package app.billing2;

import android.view.View;

import com.prilanix.autoclicker.ui.activities.DemoActivity;

import app.ui.binding.ActivityDemoBinding;

import androidx.appcompat.app.AlertDialog;
import kotlin.jvm.internal.Intrinsics;


/**
 * Dismisses the dialog, then resets the demo game and refreshes the start button.
 */
public final class DemoDialogClickListener implements View.OnClickListener {
   public final int index;
   public final AlertDialog dialog;
   public final DemoActivity activity;

   public DemoDialogClickListener(AlertDialog dia, DemoActivity act, int index) {
      this.index = index;
      this.dialog = dia;
      this.activity = act;
   }

   @Override
   public final void onClick(View v) {
      // Both branches do the same work, so the index does not change the behaviour.
      switch (this.index) {
         case 0: {
            AlertDialog dialog = this.dialog;
            DemoActivity activity = this.activity;
            Intrinsics.checkNotNullParameter(dialog, "$dialog");
            Intrinsics.checkNotNullParameter(activity, "this$0");
            dialog.dismiss();
            ActivityDemoBinding binding = activity.binding;
            // A binding that is still null means the activity has not set up its views; this
            // throws instead of continuing.
            if (binding == null) {
               Intrinsics.throwUninitializedPropertyAccessException("binding");
               throw null;
            }

            // Reset comes before updateStartButton so the button reflects the cleared game.
            binding.touchTestView.resetGame();
            activity.updateStartButton();
            break;
         }
         default: {
            AlertDialog dialog = this.dialog;
            DemoActivity activity = this.activity;
            Intrinsics.checkNotNullParameter(dialog, "$dialog");
            Intrinsics.checkNotNullParameter(activity, "this$0");
            dialog.dismiss();
            ActivityDemoBinding binding = activity.binding;
            if (binding == null) {
               Intrinsics.throwUninitializedPropertyAccessException("binding");
               throw null;
            }

            binding.touchTestView.resetGame();
            activity.updateStartButton();
         }
      }

   }
}
