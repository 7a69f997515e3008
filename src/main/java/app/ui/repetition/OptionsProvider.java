package app.ui.repetition;

import android.content.Context;
import android.content.res.Resources;

import com.prilanix.autoclicker.R;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;
import kotlin.collections.IntIterator;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.ranges.IntProgression;
import kotlin.ranges.IntRange;

/**
 * Builds one of the dropdown lists: 0 for interval units, 1 for swipe actions, otherwise touch points.
 */
public final class OptionsProvider extends Lambda implements Function0 {
    public final int kind;
    public final SettingsFormState state;

    /**
     * Kind 0 reads a string array from resources and may return null; kinds 1 and anything else
     * always return a non-null array.
     */
    public final String[] buildOptions() {
        switch (kind) {
            case 0: {
                Context appContext = this.state.callback.getAppContext();
                Resources resources;
                if (appContext != null && (resources = appContext.getResources()) != null) {
                    return resources.getStringArray(R.array.interval_units);
                }
                return null;
            }
            case 1: {
                IntProgression range = new IntRange(1, 5);
                // The list is sized for the progression, and the loop appends one label per
                // value.
                ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(range, 10));
                IntIterator it = range.iterator();
                while (it.hasNext()) {
                    int nextInt = it.nextInt();
                    Context context = this.state.context;
                    Resources resources2;
                    // Each label is built from the plural resource for the count 1 to 5 in order;
                    // a missing context gives an empty string instead of null so the array stays
                    // the same length.
                    String quantityString = (context == null || (resources2 = context.getResources()) == null) ? null : resources2.getQuantityString(R.plurals.swipe_action, nextInt, Integer.valueOf(nextInt));
                    if (quantityString == null) {
                        quantityString = "";
                    }
                    arrayList.add(quantityString);
                }
                return (String[]) arrayList.toArray(new String[0]);
            }
            default: {
                IntProgression range2 = new IntRange(1, 5);
                ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(range2, 10));
                IntIterator it2 = range2.iterator();
                while (it2.hasNext()) {
                    int nextInt2 = it2.nextInt();
                    Context context2 = this.state.context;
                    Resources resources3;
                    // Same as the swipe case but with the touch point plural.
                    String quantityString2 = (context2 == null || (resources3 = context2.getResources()) == null) ? null : resources3.getQuantityString(R.plurals.touch_points, nextInt2, Integer.valueOf(nextInt2));
                    if (quantityString2 == null) {
                        quantityString2 = "";
                    }
                    arrayList2.add(quantityString2);
                }
                return (String[]) arrayList2.toArray(new String[0]);
            }
        }
    }

    @Override
    public final Object invoke() {
        // All branches do the same thing; the switch on the kind lives inside buildOptions.
        switch (kind) {
            case 0:
                return buildOptions();
            case 1:
                return buildOptions();
            default:
                return buildOptions();
        }
    }

    public OptionsProvider(SettingsFormState state, int kind) {
        super(0);
        this.kind = kind;
        this.state = state;
    }
}
