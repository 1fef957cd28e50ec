/*
 * Maps an item to the texts and icon shown in a modal row. Only getText must be implemented and
 * must not return null; the other hooks default to null or false.
 */
package ru.zenbeno.uikit_2_0.modal.helpers;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface IModalBinder<T> {

    @NonNull
    String getText(T item);

    @Nullable
    default String getSubtitle(final T item) {
        return null;
    }

    @Nullable
    default String getAvatarText(final T item) {
        return null;
    }

    /**
     * The default returns false and leaves the ImageView untouched.
     */
    default boolean setIcon(final T item, final ImageView imageView) {
        return false;
    }

    @Nullable
    default Integer getIcon(final T item) {
        return null;
    }
}
