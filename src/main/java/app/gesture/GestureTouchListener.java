package app.gesture;

import android.view.MotionEvent;
import android.view.View;
import android.widget.ScrollView;

import app.ui.binding.overlay.AccessibilityTutorialBinding;
import app.ui.repetition.RepetitionSheetController;
import billing.GestureRecorder;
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
    private final int switching_field;
    private final Object target;

    public GestureTouchListener(int kind, Object context) {
        this.switching_field = kind;
        this.target = context;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        int rawX;
        int rawY;
        boolean handled = false;
        int pid;
        int pointerIdx;
        int x2;
        int y2;
        long now;
        float offsetX;
        float offsetY;

        switch (this.switching_field) {

            // Gesture recording. Every pointer is tracked by id in activePointers, with positions
            // in screen coordinates.
            case 0: {
                final GestureOverlayController self = (GestureOverlayController) this.target;
                Intrinsics.checkNotNullParameter(self, "this$0");

                Intrinsics.checkNotNull(event);

                GestureRecorder recorder = self.recorder;

                if (recorder.isRecording) {
                    now = System.currentTimeMillis();
                    // Offset from view to screen coordinates, taken from the primary pointer;
                    // secondary pointers only expose view coordinates, so this offset converts
                    // them.
                    offsetX = event.getRawX() - event.getX();
                    offsetY = event.getRawY() - event.getY();
                    switch (event.getActionMasked()) {
                        case 0:  // ACTION_DOWN
                            pid = event.getPointerId(0);
                            rawX = (int) event.getRawX();
                            rawY = (int) event.getRawY();

                            Map map0 = (Map) recorder.activePointers;
                            Integer num = pid;
                            PointerData pd0 = new PointerData(pid, rawX, rawY, now, rawX, rawY);
                            PathPoint pt0 = new PathPoint(rawX, rawY, now);
                            pd0.pathPoints.add(pt0);
                            map0.put(num, pd0);

                            Function3 onPointerDown = (Function3) recorder.pointerListener;
                            if (onPointerDown != null) {
                                onPointerDown.invoke(pid, rawX, rawY);
                                break;
                            }
                            break;


                        case 1:
                            pid = event.getPointerId(0);
                            rawX = (int) event.getRawX();
                            rawY = (int) event.getRawY();

                            // ACTION_UP
                            recorder.handlePointerUp(pid, rawX, rawY, now);
                            break;


                        // A move event batches all pointers, so each tracked one is updated; ids
                        // not in the map (such as after a cancel) are ignored.
                        case 2:
                            int count = event.getPointerCount();

                            for (int i = 0; i < count; ++i) {
                                pointerIdx = i;
                                pid = event.getPointerId(pointerIdx);
                                PointerData data = (PointerData) ((Map) recorder.activePointers).get(pid);
                                if (data != null) {
                                    x2 = (int) (event.getX(pointerIdx) + offsetX);
                                    y2 = (int) (event.getY(pointerIdx) + offsetY);
                                    data.currentX = x2;
                                    data.currentY = y2;
                                    List ppList = data.pathPoints;
                                    PathPoint last = (PathPoint) CollectionsKt.lastOrNull(ppList);
                                    // A new path point is kept only when it is more than 3 dp from
                                    // the last one; the current position is updated either way.
                                    boolean shouldAdd = true;
                                    if (last != null) {
                                        double distance = Math.sqrt((x2 - last.x) * (x2 - last.x) + ((y2 - last.y) * (y2 - last.y)));
                                        if (!(distance > DimensionUtils.toPixels(3))) {
                                            shouldAdd = false;
                                        }
                                    }
                                    // skip moves shorter than the minimum step
                                    if (!shouldAdd) {
                                        continue;
                                    }
                                    ppList.add(new PathPoint(x2, y2, now));
                                    Function4 onPathChange = (Function4) recorder.pathListener;
                                    if (onPathChange != null) {
                                        ((PathListener) onPathChange).onPathChanged(pid, x2, y2, CollectionsKt.toList(ppList));
                                    }
                                }
                            }

                            break;


                        // Cancel drops every tracked pointer without producing gestures.
                        case 3:
                            // ACTION_CANCEL
                            Map map = (Map) recorder.activePointers;
                            map.clear();
                            break;


                        // A secondary pointer going down starts its own track, just as the first
                        // pointer does.
                        case 5:
                            pointerIdx = event.getActionIndex();
                            pid = event.getPointerId(pointerIdx);
                            rawX = (int) (event.getX(pointerIdx) + offsetX);
                            rawY = (int) (event.getY(pointerIdx) + offsetY);

                            PointerData data5 = new PointerData(pid, rawX, rawY, now, rawX, rawY);
                            PathPoint point5 = new PathPoint(rawX, rawY, now);
                            data5.pathPoints.add(point5);
                            ((Map) recorder.activePointers).put(pid, data5);
                            Function3 callback = (Function3) recorder.pointerListener;
                            if (callback != null) {
                                callback.invoke(pid, rawX, rawY);
                            }
                            break;


                        case 6:
                            pointerIdx = event.getActionIndex();
                            pid = event.getPointerId(pointerIdx);
                            rawX = (int) (event.getX(pointerIdx) + offsetX);
                            rawY = (int) (event.getY(pointerIdx) + offsetY);

                            // ACTION_POINTER_UP
                            recorder.handlePointerUp(pid, rawX, rawY, now);
                        // Pointer up falls through to the default break on purpose.
                        default:
                            break;
                    }
                }
                // Always consumes the event, so nothing beneath the overlay receives touches while
                // this listener is attached.
                return true;

            }
            // A down while dragging refreshes and locks; the following up only clears the lock. An
            // up inside the view bounds with no lock refreshes.
            case 1: {
                OverlayController controller = (OverlayController) this.target;
                Intrinsics.checkNotNullParameter(controller, "this$0");

                if (event.getAction() == 0 && controller.isPlaying) {
                    controller.refreshJob();
                    controller.stoppedOnPress = true;
                } else if (event.getAction() == 1) {
                    boolean isBoxD = event.getX() >= 0 && event.getX() <= view.getWidth()
                            && event.getY() >= 0 && event.getY() <= view.getHeight();
                    if (controller.stoppedOnPress) {
                        controller.stoppedOnPress = false;
                    } else if (isBoxD) {
                        controller.refreshJob();
                    }
                }
                return true;

            }

            // Swipe down to dismiss the sheet: a drop of at least 50 px between down and up, with
            // the scroll view already at its top, hides it.
            case 2: {
                RepetitionSheetController ctrl = (RepetitionSheetController) this.target;

                Intrinsics.checkNotNullParameter(ctrl, "this$0");

                if (event.getAction() == 0) {
                    ctrl.sheetAlpha = event.getY();
                } else {
                    if (event.getAction() == 1) {
                        float currY = event.getY() - ctrl.sheetAlpha;
                        boolean disableScroll = currY >= 50;

                        if (disableScroll) {
                            AccessibilityTutorialBinding binding2 = ctrl.binding;
                            if (binding2 != null) {
                                ScrollView sv = (ScrollView) binding2.scrollView;
                                if (sv != null && !sv.canScrollVertically(-1)) {
                                    AccessibilityTutorialBinding binding3 = ctrl.binding;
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
