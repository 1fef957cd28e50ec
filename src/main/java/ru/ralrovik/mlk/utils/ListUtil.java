package ru.ralrovik.mlk.utils;

import java.util.Collection;
import java.util.List;

/**
 * Small list checks and edits for the older screens.
 */
public final class ListUtil {

    private ListUtil() {
    }

    /** True for null or empty. */
    public static boolean isEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }

    /** Replaces the items of the target by those of the source (none when null). */
    public static <T> void replace(List<T> target, Collection<? extends T> source) {
        target.clear();
        if (source != null) {
            target.addAll(source);
        }
    }

    /** True when the position lies in a list of this size. */
    public static boolean isSafePosition(int size, int position) {
        return position >= 0 && position < size;
    }

    /** True when the item is in the list and is not its last one. */
    public static <T> boolean isNotLast(List<T> list, T item) {
        int index = list.indexOf(item);
        return index >= 0 && index < list.size() - 1;
    }
}
