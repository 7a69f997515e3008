package app.clicker.overlay;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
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
import app.autoclicker.ui.UiCallback;
import app.dispatch.CompatApi;
import app.gesture.AddTapPointFunction;
import app.gesture.GestureOutlineView;
import app.gesture.GestureOverlayController;
import app.gesture.GestureTouchListener;
import app.gesture.ToggleClickListener;
import app.ui.binding.SwitchViewBinding;
import app.gesture.GestureRecorder;
import listener.PathListener;
import androidx.viewbinding.ViewBindings;
import crash.CrashReporter;
import kotlin.jvm.functions.Function1;
import app.dispatch.DispatchRunnable;
import kotlinx.coroutines.Dispatchers;
import runnables.WindowTask;
import tasks.ControllerTask;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;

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
        OverlayController controller = this.overlay;

        switch (this.actionId) {

            case 0:
                Intrinsics.checkNotNullParameter(controller, "this$0");
                // The flag is set before posting, so repeated taps queue only one expand task.
                if (!controller.isSaveDialogOpen) {
                    controller.isSaveDialogOpen = true;
                    WindowManager manager = OverlayController.getWindowManager();
                    if (manager != null) {
                        Context context = controller.getThemedContext();
                        if (context != null) {
                            Handler handler = new Handler(Looper.getMainLooper());
                            handler.post(new WindowTask(
                                manager,
                                controller,
                                context,
                                13
                            ));
                        }
                    }
                }
                break;

            case 1: {
                Intrinsics.checkNotNullParameter(controller, "this$0");
                // Guards against stacking a second task while one is already running.
                if (!controller.isSettingsSheetOpen) {
                    controller.isSettingsSheetOpen = true;
                    Handler handler = new Handler(Looper.getMainLooper());
                    handler.post(new ControllerTask(23, controller));
                }
                break;
            }

            case 2: { // Collapse or expand the control bar
                Intrinsics.checkNotNullParameter(controller, "this$0");
                // Flipped before the refresh is launched, so the refresh reads the new value.
                controller.isCollapsed = !controller.isCollapsed;

                // Rotation is captured now and passed into the block rather than read when it
                // runs.
                int rotation = controller.getDisplayHelper().lastRotation;
                BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RefreshControlsForRotation(controller, rotation, null));
                break;
            }

            case 3: {
                Intrinsics.checkNotNullParameter(controller, "this$0");
                controller.toggleVisibility();
                break;
            }

            case 4: { // Launch MainActivity
                Intrinsics.checkNotNullParameter(controller, "this$0");
                Context context = controller.context;
                Intent intent = new Intent(context, MainActivity.class);
                // Needed because the context is a service, not an activity.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
                break;
            }

            case 5: {
                Intrinsics.checkNotNullParameter(controller, "this$0");
                // Set before posting so repeated taps schedule one task.
                if (!controller.isClosing) {
                    controller.isClosing = true;

                    Context context = controller.getThemedContext();
                    if (context != null) {
                        Handler handler = new Handler(Looper.getMainLooper());
                        handler.post(new DispatchRunnable(controller, 26, context));
                    }
                }
                break;
            }

            case 6: {
                Intrinsics.checkNotNullParameter(controller, "this$0");
                // Each action records its start time before dispatch.
                controller.startTime = System.currentTimeMillis();
                OverlayController.addClickPoint(controller, false, false, 7);
                break;
            }

            case 7: {
                Intrinsics.checkNotNullParameter(controller, "this$0");
                controller.startTime = System.currentTimeMillis();
                OverlayController.addClickPoint(controller, false, false, 5);

                // One plain call first, then multiTapCount minus one repeated calls; a count of 0 or
                // 1 gives a single call, and a count of 3 gives three.
                int count = controller.multiTapCount;
                for (int i = 1; i < count; ++i) {
                    OverlayController.addClickPoint(controller, false, true, 5);
                }
                break;
            }

            case 8: {
                Intrinsics.checkNotNullParameter(controller, "this$0");
                controller.startTime = System.currentTimeMillis();
                OverlayController.addClickPoint(controller, true, false, 6);
                break;
            }

            case 9: {
                Intrinsics.checkNotNullParameter(controller, "this$0");
                controller.startTime = System.currentTimeMillis();
                OverlayController.addClickPoint(controller, true, false, 4);

                // Same pattern with multiSwipeCount: a count of 4 gives one first call plus three
                // repeats.
                int count = controller.multiSwipeCount;
                for (int i = 1; i < count; ++i) {
                    OverlayController.addClickPoint(controller, true, true, 4);
                }
                break;
            }

            default: { // Open the gesture recording overlay
                Intrinsics.checkNotNullParameter(controller, "this$0");
                // Stamps the start time and runs closeAddRow before any recording windows are built.
                controller.startTime = System.currentTimeMillis();
                controller.closeAddRow();

                Context themedContext = controller.getThemedContext();
                // Recording is skipped silently when no themed context or window manager is
                // available.
                if (themedContext != null) {
                    WindowManager wm = OverlayController.getWindowManager();
                    if (wm != null) {
                        GestureOverlayController gestureController = new GestureOverlayController(
                            themedContext,
                            wm,
                            controller.getDisplayHelper(),
                            new RecordingHooks(controller, 3),
                            new RecordingHooks(controller, 4)
                        );
                        
                        Function1 callback = new RecordingHooks(controller, 4);
                        gestureController.callback = callback;

                        // The start hook runs before any windows are added.
                        Function0 onStart = gestureController.onStart;
                        if (onStart != null) {
                            onStart.invoke();
                        }

                        Context ctx = gestureController.context;
                        ViewManager windowManager = gestureController.windowManager;

                        // Views are added in order: outline, touch layer, then controls, so the
                        // controls sit on top.
                        gestureController.outlineView = new GestureOutlineView(ctx);

                        int outlineFlags = 280;
                        WindowManager.LayoutParams lp = new WindowManager.LayoutParams(
                            WindowManager.LayoutParams.MATCH_PARENT,
                            WindowManager.LayoutParams.MATCH_PARENT,
                            WindowManager.LayoutParams.TYPE_ACCESSIBILITY_OVERLAY,
                            outlineFlags,
                            -3
                        );
                        if (Build.VERSION.SDK_INT >= 28) {
                            CompatApi.applyCutoutMode(lp);
                        }
                        lp.gravity = Gravity.TOP | Gravity.START;

                        // A failed addView is reported and the setup goes on, so later windows may
                        // still appear.
                        try {
                            windowManager.addView(gestureController.outlineView, lp);
                        } catch (Exception e) {
                            CrashReporter.getInstance().recordException(e);
                        }

                        View touchTarget = new View(ctx);
                        // Gives the full-screen touch layer a set background colour value rather
                        // than none.
                        touchTarget.setBackgroundColor(16777216);
                        GestureTouchListener touchListener = new GestureTouchListener(0, gestureController);
                        touchTarget.setOnTouchListener(touchListener);
                        gestureController.touchView = touchTarget;

                        int touchFlags = 776;
                        WindowManager.LayoutParams touchParams = new WindowManager.LayoutParams(
                            WindowManager.LayoutParams.MATCH_PARENT,
                            WindowManager.LayoutParams.MATCH_PARENT,
                            WindowManager.LayoutParams.TYPE_ACCESSIBILITY_OVERLAY,
                            touchFlags,
                            -3
                        );
                        if (Build.VERSION.SDK_INT >= 28) {
                            CompatApi.applyCutoutMode(touchParams);
                        }
                        touchParams.gravity = Gravity.TOP | Gravity.START;

                        try {
                            windowManager.addView(gestureController.touchView, touchParams);
                        } catch (Exception e) {
                            CrashReporter.getInstance().recordException(e);
                        }

                        View inflated = LayoutInflater.from(ctx)
                            .inflate(R.layout.layout_recording_controls, (ViewGroup) null, false);

                        // missingId tracks the view being looked up, so the exception below names
                        // the first one missing.
                        int missingId = R.id.btn_cancel_recording;
                        ImageView cancelBtn = (ImageView) ViewBindings.findChildViewById(inflated, R.id.btn_cancel_recording);
                        if (cancelBtn != null) {
                            missingId = R.id.btn_done_recording;
                            ImageView doneBtn = (ImageView) ViewBindings.findChildViewById(inflated, R.id.btn_done_recording);
                            if (doneBtn != null) {
                                missingId = R.id.tv_gesture_count;
                                TextView countText = (TextView) ViewBindings.findChildViewById(inflated, R.id.tv_gesture_count);
                                if (countText != null) {
                                    LinearLayout container = (LinearLayout) inflated;
                                    // Binding mode 2; both branches below use the same root
                                    // container whatever the mode.
                                    SwitchViewBinding binding = new SwitchViewBinding(container, cancelBtn, doneBtn, countText, 2);
                                    gestureController.controlsBinding = binding;

                                    int ctrlFlags = 8;
                                    WindowManager.LayoutParams ctrlParams = new WindowManager.LayoutParams(
                                        WindowManager.LayoutParams.WRAP_CONTENT,
                                        WindowManager.LayoutParams.WRAP_CONTENT,
                                        WindowManager.LayoutParams.TYPE_ACCESSIBILITY_OVERLAY,
                                        ctrlFlags,
                                        -3
                                    );
                                    ctrlParams.gravity = 49;
                                    // Places the controls 100 pixels below the top edge.
                                    ctrlParams.y = 100;

                                    SwitchViewBinding ctrlBinding = gestureController.controlsBinding;
                                    if (ctrlBinding != null) {
                                        // Set initial count
                                        ((TextView) ctrlBinding.thirdView).setText("0");
                                        ((ImageView) ctrlBinding.secondView).setOnClickListener(
                                            new ToggleClickListener(gestureController, 0));
                                        ((ImageView) ctrlBinding.firstView).setOnClickListener(
                                            new ToggleClickListener(gestureController, 1));
                                    }

                                    try {
                                        SwitchViewBinding switchBinding = gestureController.controlsBinding;
                                        View childView = null;
                                        if (switchBinding != null) {
                                            int mode = switchBinding.mode;
                                            ViewGroup root = switchBinding.container;
                                            if (mode != 1) {
                                                childView = (LinearLayout) root;
                                            } else {
                                                childView = (LinearLayout) root;
                                            }
                                        }
                                        windowManager.addView(childView, ctrlParams);
                                    } catch (Exception e) {
                                        CrashReporter.getInstance().recordException(e);
                                    }

                                    AddTapPointFunction addTapPoint = new AddTapPointFunction(gestureController);
                                    GestureRecorder recorder = gestureController.recorder;
                                    recorder.pointerListener = addTapPoint;
                                    recorder.pathListener = new PathListener(1, gestureController);
                                    recorder.onRecordingUpdate = new UiCallback(3, gestureController);
                                    // Recording is enabled before points and paths are cleared;
                                    // this break leaves the switch after a successful setup.
                                    recorder.isRecording = true;
                                    recorder.points.clear();
                                    recorder.activePointers.clear();
                                    break;
                                }
                            }
                        }

                        // Reached only when one of the three required views is missing from the
                        // inflated layout.
                        String missing = inflated.getResources().getResourceName(missingId);
                        throw new NullPointerException("Missing required view with ID: ".concat(missing));
                    }
                }
                break;
            }
        }
    }
}
