package app.gesture;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

/**
 * Keeps the pointers on the recording layer while they are down (GestureTouchListener fills
 * activePointers and calls the pointer and path listeners) and turns each lifted pointer into a
 * RecordedGesture.
 */
public final class GestureRecorder {
    public boolean isRecording;
    public final Map<Integer, PointerData> activePointers = new LinkedHashMap<>();
    /** The gestures recorded so far, in the order their pointers lifted. */
    public final List<RecordedGesture> points = new ArrayList<>();
    /** Pointer down: id, x, y. */
    public Function3 pointerListener;
    /** Pointer moved: id, x, y and its path so far. */
    public Function4 pathListener;
    /** A gesture is finished. */
    public Function1 onRecordingUpdate;

    /**
     * Ends the pointer's gesture: a swipe when its path has grown past the first point (a move of
     * more than 3 dp), else a tap. Returns null for a pointer that is not tracked.
     */
    public final RecordedGesture handlePointerUp(int pointerId, int x, int y, long time) {
        PointerData data = activePointers.remove(pointerId);
        if (data == null) {
            return null;
        }
        GestureType type = data.pathPoints.size() > 1 ? GestureType.SWIPE : GestureType.TAP;
        RecordedGesture gesture = new RecordedGesture(type, data.startX, data.startY, x, y, data.startTime, time,
                pointerId, data.pathPoints);
        points.add(gesture);
        if (onRecordingUpdate != null) {
            onRecordingUpdate.invoke(gesture);
        }
        return gesture;
    }
}
