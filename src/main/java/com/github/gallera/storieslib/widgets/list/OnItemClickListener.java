package com.github.gallera.storieslib.widgets.list;

/**
 * Told which item of a list was tapped. ClickableRecyclerAdapter implements it raw and takes
 * taps through its own onItemClick(holder), so this one does nothing unless overridden.
 */
public interface OnItemClickListener<T> {
    default void onItemClick(T item) {
    }
}
