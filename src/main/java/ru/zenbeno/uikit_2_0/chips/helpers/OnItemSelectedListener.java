/*
 * Callback for an item's selection change, with the item's view and its isSelected flag.
 */
package ru.zenbeno.uikit_2_0.chips.helpers;

import android.view.View;

public interface OnItemSelectedListener<T> {

    void onItemSelected(T item, View itemView, boolean isSelected);

}
