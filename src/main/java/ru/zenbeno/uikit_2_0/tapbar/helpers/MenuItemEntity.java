/*
 * Holds the three resource ids that TapBar.setItems turns into one menu item. The fields are
 * final, so an item is fixed once built.
 */
package ru.zenbeno.uikit_2_0.tapbar.helpers;

import androidx.annotation.DrawableRes;
import androidx.annotation.IdRes;
import androidx.annotation.StringRes;

/**
 * An item of the TapBar: its id, title and icon.
 */
public class MenuItemEntity {
    /**
     * The same id is passed to TapBar's badge methods.
     */
    @IdRes
    public final int itemId;
    @StringRes
    public final int titleResId;
    @DrawableRes
    public final int iconResId;

    public MenuItemEntity(@IdRes int itemId, @StringRes int titleResId, @DrawableRes int iconResId) {
        this.itemId = itemId;
        this.titleResId = titleResId;
        this.iconResId = iconResId;
    }
}
