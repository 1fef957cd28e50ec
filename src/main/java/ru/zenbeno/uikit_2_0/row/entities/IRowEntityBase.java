/*
 * Common row data read by every row entity: title, subtitle, icon or bitmap, icon colours, and
 * shimmer and text-switch flags.
 */
package ru.zenbeno.uikit_2_0.row.entities;

import android.graphics.Bitmap;

public interface IRowEntityBase {

    Bitmap getBitmap();

    Integer getIcon();

    Integer getIconBackgroundColor();

    Integer getIconColor();

    CharSequence getSubtitle();

    CharSequence getTitle();

    boolean isShimmer();

    boolean isTextSwitch();
}
