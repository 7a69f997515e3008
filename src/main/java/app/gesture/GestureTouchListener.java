package app.gesture;

import android.view.MotionEvent;
import android.view.View;
import android.widget.ScrollView;

import app.ui.binding.overlay.OverlaySettingsSheetBinding;
import app.ui.repetition.RepetitionSheetController;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import listener.PathListener;
import util.DimensionUtils;
import app.clicker.overlay.OverlayController;

import java.util.List;
import java.util.Map;

/**
 * One listener class serving four unrelated targets; the kind passed in picks the branch, and
 * target must be of the type that branch casts to.
 */
public final class GestureTouchListener implements View.OnTouchListener {
    private final int kind;
    private final Object target;

    public GestureTouchListener(int kind, Object context) {
        this.kind = kind;
        this.target = context;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        int rawX;
        int rawY;
        boolean handled = false;
        int pointerId;
        int pointerIdx;
        int x2;
        int y2;
        long now;
        float offsetX;
        float offsetY;

        switch (this.kind) {

            // Gesture recording. Every pointer is tracked by id in activePointers, with positions
            // in screen coordinates.
            case 0: {
                final GestureOverlayController gestureController = (GestureOverlayController) this.target;
                Intrinsics.checkNotNullParameter(gestureController, "this$0");

                Intrinsics.checkNotNull(event);

                GestureRecorder recorder = gestureController.recorder;

                if (recorder.isRecording) {
                    now = System.currentTimeMillis();
                    // Offset from view to screen coordinates, taken from the primary pointer;
                    // secondary pointers only expose view coordinates, so this offset converts
                    // them.
                    offsetX = event.getRawX() - event.getX();
                    offsetY = event.getRawY() - event.getY();
                    switch (event.getActionMasked()) {
                        case MotionEvent.ACTION_DOWN:
                            pointerId = event.getPointerId(0);
                            rawX = (int) event.getRawX();
                            rawY = (int) event.getRawY();

                            Map pointers = recorder.activePointers;
                            Integer pointerKey = pointerId;
                            PointerData downPointer = new PointerData(pointerId, rawX, rawY, now, rawX, rawY);
                            PathPoint downPoint = new PathPoint(rawX, rawY, now);
                            downPointer.pathPoints.add(downPoint);
                            pointers.put(pointerKey, downPointer);

                            Function3 onPointerDown = recorder.pointerListener;
                            if (onPointerDown != null) {
                                onPointerDown.invoke(pointerId, rawX, rawY);
                                break;
                            }
                            break;


                        case MotionEvent.ACTION_UP:
                            pointerId = event.getPointerId(0);
                            rawX = (int) event.getRawX();
                            rawY = (int) event.getRawY();

                            recorder.handlePointerUp(pointerId, rawX, rawY, now);
                            break;


                        // A move event batches all pointers, so each tracked one is updated; ids
                        // not in the trackedPointers (such as after a cancel) are ignored.
                        case MotionEvent.ACTION_MOVE:
                            int count = event.getPointerCount();

                            for (int i = 0; i < count; ++i) {
                                pointerIdx = i;
                                pointerId = event.getPointerId(pointerIdx);
                                PointerData data = recorder.activePointers.get(pointerId);
                                if (data != null) {
                                    x2 = (int) (event.getX(pointerIdx) + offsetX);
                                    y2 = (int) (event.getY(pointerIdx) + offsetY);
                                    data.currentX = x2;
                                    data.currentY = y2;
                                    List path = data.pathPoints;
                                    PathPoint last = (PathPoint) CollectionsKt.lastOrNull(path);
                                    // A new path point is kept only when it is more than 3 dp from
                                    // the last one; the current position is updated either way.
                                    boolean shouldAdd = true;
                                    if (last != null) {
                                        double distance = Math.sqrt((x2 - last.x) * (x2 - last.x) + ((y2 - last.y) * (y2 - last.y)));
                                        if (!(distance > DimensionUtils.dpToPx(3))) {
                                            shouldAdd = false;
                                        }
                                    }
                                    // skip moves shorter than the minimum step
                                    if (!shouldAdd) {
                                        continue;
                                    }
                                    path.add(new PathPoint(x2, y2, now));
                                    Function4 onPathChange = recorder.pathListener;
                                    if (onPathChange != null) {
                                        ((PathListener) onPathChange).onPathChanged(pointerId, x2, y2, CollectionsKt.toList(path));
                                    }
                                }
                            }

                            break;


                        // Cancel drops every tracked pointer without producing gestures.
                        case MotionEvent.ACTION_CANCEL:
                            Map trackedPointers = recorder.activePointers;
                            trackedPointers.clear();
                            break;


                        // A secondary pointer going down starts its own track, just as the first
                        // pointer does.
                        case MotionEvent.ACTION_POINTER_DOWN:
                            pointerIdx = event.getActionIndex();
                            pointerId = event.getPointerId(pointerIdx);
                            rawX = (int) (event.getX(pointerIdx) + offsetX);
                            rawY = (int) (event.getY(pointerIdx) + offsetY);

                            PointerData secondPointer = new PointerData(pointerId, rawX, rawY, now, rawX, rawY);
                            PathPoint secondPoint = new PathPoint(rawX, rawY, now);
                            secondPointer.pathPoints.add(secondPoint);
                            recorder.activePointers.put(pointerId, secondPointer);
                            Function3 callback = recorder.pointerListener;
                            if (callback != null) {
                                callback.invoke(pointerId, rawX, rawY);
                            }
                            break;


                        case MotionEvent.ACTION_POINTER_UP:
                            pointerIdx = event.getActionIndex();
                            pointerId = event.getPointerId(pointerIdx);
                            rawX = (int) (event.getX(pointerIdx) + offsetX);
                            rawY = (int) (event.getY(pointerIdx) + offsetY);

                            recorder.handlePointerUp(pointerId, rawX, rawY, now);
                        // Pointer up falls through to the default break on purpose.
                        default:
                            break;
                    }
                }
                // Always consumes the event, so nothing beneath the overlay receives touches while
                // this listener is attached.
                return true;

            }
            // A down while playing stops play at once and sets stoppedOnPress; the following up only
            // clears it. Otherwise an up inside the view bounds starts or stops play.
            case 1: {
                OverlayController controller = (OverlayController) this.target;
                Intrinsics.checkNotNullParameter(controller, "this$0");

                if (event.getAction() == MotionEvent.ACTION_DOWN && controller.isPlaying) {
                    controller.launchTogglePlay();
                    controller.stoppedOnPress = true;
                } else if (event.getAction() == MotionEvent.ACTION_UP) {
                    boolean isInside = event.getX() >= 0 && event.getX() <= view.getWidth()
                            && event.getY() >= 0 && event.getY() <= view.getHeight();
                    if (controller.stoppedOnPress) {
                        controller.stoppedOnPress = false;
                    } else if (isInside) {
                        controller.launchTogglePlay();
                    }
                }
                return true;

            }

            // Swipe down to dismiss the sheet: a drop of at least 50 px between down and up, with
            // the scroll view already at its top, hides it.
            case 2: {
                RepetitionSheetController ctrl = (RepetitionSheetController) this.target;

                Intrinsics.checkNotNullParameter(ctrl, "this$0");

                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    ctrl.touchDownY = event.getY();
                } else {
                    if (event.getAction() == MotionEvent.ACTION_UP) {
                        float dragDistance = event.getY() - ctrl.touchDownY;
                        boolean isSwipeDown = dragDistance >= 50;

                        if (isSwipeDown) {
                            OverlaySettingsSheetBinding binding2 = ctrl.binding;
                            if (binding2 != null) {
                                ScrollView sv = (ScrollView) binding2.scrollView;
                                if (sv != null && !sv.canScrollVertically(-1)) {
                                    OverlaySettingsSheetBinding binding3 = ctrl.binding;
                                    if (binding3 != null) {
                                        ScrollView sv2 = (ScrollView) binding3.scrollView;
                                        if (sv2 != null) {
                                            // The listener is removed before hiding so later
                                            // touches no longer reach this handler.
                                            sv2.setOnTouchListener((View.OnTouchListener) null);
                                        }
                                    }
                                    ctrl.hideSheet();
                                    handled = true;
                                }
                            }
                        }
                    }
                }

                return handled;
            }

            default:
                return false;
        }
    }
}
