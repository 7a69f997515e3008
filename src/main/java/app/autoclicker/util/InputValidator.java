package app.autoclicker.util;

import android.content.Context;
import android.view.WindowManager;
import android.widget.ScrollView;

import com.prilanix.autoclicker.R;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputEditText;

import androidx.room.TypeConverter;

import util.DimensionUtils;

import app.appopen.MediaUtils;
import app.script.ClickGroup;
import app.script.ClickTarget;
import app.script.SwipePathPoint;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.collections.CollectionsKt;

import org.json.JSONArray;
import org.json.JSONObject;

import kotlin.text.StringsKt;

import util.TimeUnits;

/**
 * Checks of typed values and dropdown choices, and the scripts' groups as JSON (Room's
 * converters). Its library parts stay in the src/out copy.
 */
public class InputValidator {
    // Position of the field's current text in the given options, or 0 when there are none.
    public static int indexOfSelection(MaterialAutoCompleteTextView view, String[] options) {
        String text = view.getText().toString();
        return options != null ? kotlin.collections.ArraysKt.indexOf(options, text) : 0;
    }

    /**
     * unit (the chosen unit's text) is the first argument to TimeUnits.toMillis and the field text
     * is the amount. A blank unit returns false without touching the field. Otherwise the checks
     * run in order (blank text, over 1,800,000 ms, i.e. 30 × 60 × 1000, under 5 ms), and the first
     * failure sets the error, focuses the field and scrolls to it.
     */
    public static boolean validateInterval(TextInputEditText view, String unit, ScrollView scrollView) {
        String text = view.getText().toString();
        Context context = view.getContext();
        if (StringsKt.isBlank(unit)) {
            return false;
        }
        if (StringsKt.isBlank(text)) {
            view.setError(context.getString(R.string.field_can_t_be_blank));
            view.requestFocus();
            if (scrollView != null) {
                scrollView.smoothScrollTo(0, view.getTop());
            }
            return false;
        }
        if (unit.length() > 0 && TimeUnits.toMillis(unit, DimensionUtils.parseValue(text)) > 1800000L) {
            view.setError(context.getString(R.string.maximum_allowed_delay_duration, Integer.valueOf(30)));
            view.requestFocus();
            if (scrollView != null) {
                scrollView.smoothScrollTo(0, view.getTop());
            }
            return false;
        }
        if (TimeUnits.toMillis(unit, DimensionUtils.parseValue(text)) < 5) {
            view.setError(context.getString(R.string.minimum_allowed_delay, 5L));
            view.requestFocus();
            if (scrollView != null) {
                scrollView.smoothScrollTo(0, view.getTop());
            }
            return false;
        }
        // Reached only when every check passes; it clears an error left by an earlier failed
        // attempt.
        view.setError(null);
        return true;
    }
    /**
     * Same flow as validateInterval with swipe limits. The maximum is 60,000 ms, i.e. 60 s, and the
     * minimum is 50 ms.
     */
    public static boolean validateSwipeDuration(TextInputEditText view, String unit, ScrollView scrollView) {
        Context context = view.getContext();
        String text = view.getText().toString();
        if (StringsKt.isBlank(unit)) {
            return false;
        }
        if (StringsKt.isBlank(text)) {
            view.setError(context.getString(R.string.field_can_t_be_blank));
            view.requestFocus();
            if (scrollView != null) {
                scrollView.smoothScrollTo(0, view.getTop());
            }
            return false;
        }
        if (text.length() > 0 && TimeUnits.toMillis(unit, DimensionUtils.parseValue(text)) > 60000L) {
            view.setError(context.getString(R.string.maximum_allowed_swipe_duration_is_seconds, 60L));
            view.requestFocus();
            if (scrollView != null) {
                scrollView.smoothScrollTo(0, view.getTop());
            }
            return false;
        }
        if (TimeUnits.toMillis(unit, DimensionUtils.parseValue(text)) < 50) {
            view.setError(context.getString(R.string.minimum_allowed_swipe, "50"));
            view.requestFocus();
            if (scrollView != null) {
                scrollView.smoothScrollTo(0, view.getTop());
            }
            return false;
        }
        view.setError(null);
        return true;
    }

    /**
     * Serialises the groups into a JSON array that fromJson reads back. Any exception, including
     * JSONException, is rethrown unwrapped through sneakyThrow.
     */
    @TypeConverter
    public static String toJson(CopyOnWriteArrayList value) {
        try {
            Iterable<ClickGroup> clickGroups = value;
            ArrayList list = new ArrayList(CollectionsKt.collectionSizeOrDefault(clickGroups, 10));
            for (ClickGroup group : (CopyOnWriteArrayList<ClickGroup>) clickGroups) {
                JSONObject groupJson = new JSONObject();
                groupJson.put("number", group.number);
                groupJson.put("delay", group.delay);
                groupJson.put("defaultSwipeSpeed", group.defaultSwipeSpeed);
                groupJson.put("delayIndex", group.delayIndex);
                groupJson.put("defaultSwipeSpeedIndex", group.defaultSwipeSpeedIndex);
                groupJson.put("longClick", group.longClick);
                groupJson.put("longClickIndex", group.longClickIndex);
                JSONArray targets = new JSONArray();
                for (ClickTarget target : (List<ClickTarget>) group.targets) {
                    JSONObject targetJson = new JSONObject();
                    targetJson.put("x", target.x);
                    targetJson.put("y", target.y);
                    targetJson.put("xl", target.xl);
                    targetJson.put("yl", target.yl);
                    // The second point is written only when touchTargetViewParams2 is set.
                    // fromJson rebuilds those params only when the "x2" key is present, so both
                    // sides must keep this condition.
                    if (target.touchTargetViewParams2 != null) {
                        targetJson.put("x2", target.x2);
                        targetJson.put("y2", target.y2);
                        targetJson.put("xl2", target.xl2);
                        targetJson.put("yl2", target.yl2);
                    }
                    // An empty path is omitted rather than written as []; fromJson treats a
                    // missing "pathPoints" as an empty list.
                    if (!((Collection) target.pathPoints).isEmpty()) {
                        JSONArray path = new JSONArray();
                        for (SwipePathPoint point : (List<SwipePathPoint>) target.pathPoints) {
                            JSONObject pointJson = new JSONObject();
                            pointJson.put("x", point.x);
                            pointJson.put("y", point.y);
                            path.put(pointJson);
                        }
                        targetJson.put("pathPoints", path);
                    }
                    targets.put(targetJson);
                }
                groupJson.put("targets", targets);
                list.add(groupJson);
            }
            String json = new JSONArray((Collection) list).toString();
            return json;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Reverses toJson. "delay", "defaultSwipeSpeed" and "targets" are read with get*, so a group
     * missing any of them throws. Every other group and target field defaults to 0 when absent.
     */
    @TypeConverter
    public static CopyOnWriteArrayList fromJson(String value) {
        try {
            JSONArray jsonArray = new JSONArray(value);
            CopyOnWriteArrayList list = new CopyOnWriteArrayList();
            int length = jsonArray.length();
            for (int i = 0; i < length; i++) {
                JSONObject group = jsonArray.getJSONObject(i);
                int number = group.optInt("number");
                long delayParsed = group.getLong("delay");
                long swipeSpeedParsed = group.getLong("defaultSwipeSpeed");
                int delayIndex = group.optInt("delayIndex");
                int swipeIndex = group.optInt("defaultSwipeSpeedIndex");
                long longClick = group.optLong("longClick");
                int longClickIndex = group.optInt("longClickIndex");
                JSONArray targetArray = group.getJSONArray("targets");
                ArrayList targets = new ArrayList();
                int count = targetArray.length();
                for (int j = 0; j < count; j++) {
                    JSONObject targetJson = targetArray.getJSONObject(j);
                    int x = targetJson.optInt("x");
                    int y = targetJson.optInt("y");
                    int x2 = targetJson.optInt("x2");
                    int y2 = targetJson.optInt("y2");
                    int xl = targetJson.optInt("xl");
                    int yl = targetJson.optInt("yl");
                    int xl2 = targetJson.optInt("xl2");
                    int yl2 = targetJson.optInt("yl2");
                    WindowManager.LayoutParams targetViewParams = MediaUtils.createPositionedParams(x, y);
                    // Keyed on the presence of "x2", matching toJson, which writes "x2" only
                    // alongside the second params.
                    WindowManager.LayoutParams touchTargetViewParams2 = targetJson.has("x2") ? MediaUtils.createPositionedParams(Integer.valueOf(x2), Integer.valueOf(y2)) : null;
                    ArrayList pathPoints2 = new ArrayList();
                    if (targetJson.has("pathPoints")) {
                        JSONArray points = targetJson.getJSONArray("pathPoints");
                        int pointCount = points.length();
                        for (int k = 0; k < pointCount; k++) {
                            JSONObject point = points.getJSONObject(k);
                            // Path point coordinates are mandatory; a point without "x" or "y"
                            // fails the whole parse.
                            pathPoints2.add(new SwipePathPoint(point.getInt("x"), point.getInt("y")));
                        }
                    }
                    targets.add(new ClickTarget(null, targetViewParams, null, touchTargetViewParams2, null, x, y, x2, y2, xl, yl, xl2, yl2, pathPoints2, null, 16405));
                }
                list.add(new ClickGroup(targets, delayParsed, swipeSpeedParsed, longClick, delayIndex, swipeIndex, longClickIndex, number));
            }
            return list;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
