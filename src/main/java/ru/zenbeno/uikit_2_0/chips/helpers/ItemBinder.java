/*
 * Maps an item to its chip text; count and icon default to null and shimmer to false.
 */
package ru.zenbeno.uikit_2_0.chips.helpers;

public interface ItemBinder<T> {

    String getText(T item);

    default String getCount(T item) {
        return null;
    }

    default Integer getIcon(T item) {
        return null;
    }

    default boolean isShimmer(T item) {
        return false;
    }
}
