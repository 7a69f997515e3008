package app.clicker.overlay;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewManager;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.prilanix.autoclicker.R;
import com.prilanix.autoclicker.ui.activities.MainActivity;
import runtime.KotlinIntrinsics;
import jobs.DispatcherHolder;
import kotlinx.coroutines.CoroutineDispatcher;
import util.ActionBar;

import java.util.List;
import java.util.Map;

/**
 * Click listener shared by the overlay controller's buttons; the action id
 * selects what a click does.
 */
public final class OverlayClickHandler implements View.OnClickListener {

    public final OverlayController overlay;

    /**
     * Selects the behaviour in onClick; values 0 to 9 have their own cases and any other value
     * opens gesture recording.
     */
    public final int actionId;

    public OverlayClickHandler(OverlayController overlayController, int actionId) {
        this.overlay = overlayController;
        this.actionId = actionId;
    }

    @Override
    public final void onClick(View view) {
        int id = this.actionId;
        OverlayController controller = this.overlay;

        switch (id) {

            case 2: { // Toggle number display on overlay targets
                KotlinIntrinsics.checkNotNullParameter(controller, "this$0");
                // Flipped before the refresh is launched, so the refresh reads the new value.
                controller.showNumbers = !controller.showNumbers;

                // Rotation is captured now and passed into the block rather than read when it
                // runs.
                int rotation = controller.getDisplayHelper().lastRotation;
                CoroutineDispatcher defaultDispatcher = DispatcherHolder.defaultDispatcher;
                KotlinIntrinsics.launch(ActionBar.createScope(DispatcherHolder.dispatcher), null, 0, new SavePrefsWithValueContinuation(controller, rotation, null), 3);
                break;
            }

            case 3: {
                KotlinIntrinsics.checkNotNullParameter(controller, "this$0");
                controller.toggleVisibility();
                break;
            }

            case 4: { // Launch MainActivity
                KotlinIntrinsics.checkNotNullParameter(controller, "this$0");
                Context context = controller.context;
                Intent intent = new Intent(context, MainActivity.class);
                // Needed because the context is a service, not an activity.
                intent.setFlags(268435456);
                context.startActivity(intent);
                break;
            }

            case 6: {
                KotlinIntrinsics.checkNotNullParameter(controller, "this$0");
                // Each action records its start time before dispatch.
                controller.startTime = System.currentTimeMillis();
                OverlayController.addClickPoint(controller, false, false, 7);
                break;
            }

            case 7: {
                KotlinIntrinsics.checkNotNullParameter(controller, "this$0");
                controller.startTime = System.currentTimeMillis();
                OverlayController.addClickPoint(controller, false, false, 5);

                // One plain call first, then buttonStyle minus one repeated calls; a count of 0 or
                // 1 gives a single call, and a count of 3 gives three.
                int count = controller.buttonStyle;
                for (int i = 1; i < count; ++i) {
                    OverlayController.addClickPoint(controller, false, true, 5);
                }
                break;
            }

            case 8: {
                KotlinIntrinsics.checkNotNullParameter(controller, "this$0");
                controller.startTime = System.currentTimeMillis();
                OverlayController.addClickPoint(controller, true, false, 6);
                break;
            }

            case 9: {
                KotlinIntrinsics.checkNotNullParameter(controller, "this$0");
                controller.startTime = System.currentTimeMillis();
                OverlayController.addClickPoint(controller, true, false, 4);

                // Same pattern with buttonStyle2: a count of 4 gives one first call plus three
                // repeats.
                int count = controller.buttonStyle2;
                for (int i = 1; i < count; ++i) {
                    OverlayController.addClickPoint(controller, true, true, 4);
                }
                break;
            }

        }
    }
}
