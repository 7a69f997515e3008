package lists;

import java.util.List;

import kotlin.collections.CollectionsKt;

/** List helpers the app's compiled code calls (Kotlin's CollectionsKt). */
public final class ListUtils {
    private ListUtils() {
    }

    public static List copyOf(Iterable items) {
        return CollectionsKt.toList(items);
    }

    /** The last item, or null for an empty list (the overlay asks for the last group of none). */
    public static Object last(List items) {
        return CollectionsKt.lastOrNull(items);
    }

    public static Object lastOrNull(List items) {
        return CollectionsKt.lastOrNull(items);
    }
}
