/*
 * Row data for a row with a button: label, icon, integer codes for content, size, theme and type,
 * enabled and full-width flags, and a click listener.
 */
package ru.zenbeno.uikit_2_0.row.entities;

import android.view.View;

public interface IRowEntityButton extends IRowEntityBase {

    int getButtonIcon();

    String getButtonText();

    View.OnClickListener getClickListener();

    int getContent();

    int getSize();

    int getTheme();

    int getType();

    boolean isEnabled();

    boolean isFullWidth();
}
