package app.billing2;

import android.view.View;

import com.prilanix.autoclicker.ui.activities.DemoActivity;
import com.prilanix.autoclicker.ui.custom_views.MultiTouchTestView;

import app.ui.binding.ActivityDemoBinding;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;


/**
 * Index 0 closes the demo; any other index toggles the game between reset and started.
 */
public final class DemoButtonListener implements View.OnClickListener {
   public final int index;
   public final DemoActivity activity;

   public DemoButtonListener(DemoActivity act, int index) {
      this.index = index;
      this.activity = act;
   }

   @Override
   public final void onClick(View v) {
      DemoActivity act;
      switch (this.index) {
         case 0:
            act = this.activity;
            Intrinsics.checkNotNullParameter(act, "this$0");
            act.finish();
            return;
         default:
            act = this.activity;
            Intrinsics.checkNotNullParameter(act, "this$0");
            ActivityDemoBinding binding = act.binding;
            if (binding == null) {
               Intrinsics.throwUninitializedPropertyAccessException("binding");
               throw null;
            }

            // A positive score means a game is in progress, so the button only resets it.
            if (binding.touchTestView.getScore() > 0) {
               binding = act.binding;
               if (binding == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("binding");
                  throw null;
               }

               binding.touchTestView.resetGame();
            } else {
               binding = act.binding;
               if (binding == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("binding");
                  throw null;
               }

               MultiTouchTestView gameView = binding.touchTestView;
               gameView.resetGame();
               // The start callback is optional and is run only when set.
               Function0 onGameStarted = gameView.onGameStarted;
               if (onGameStarted != null) {
                  onGameStarted.invoke();
               }

               // Ordinal 1 sets up grid tiles and 2 sets up colour tiles; other modes get no extra
               // setup.
               switch (gameView.gameMode.ordinal()) {
                  case 1:
                     gameView.layoutGridTiles();
                     gameView.lightRandomTiles();
                     break;
                  case 2:
                     gameView.layoutColorTiles();
                     gameView.startColorRound();
               }
            }

            // Runs after either branch so the button text matches the new game state.
            act.updateStartButton();
      }

   }
}
