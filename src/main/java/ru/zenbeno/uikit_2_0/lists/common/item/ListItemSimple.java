/*
 * Plain list row with only the base title, subtitle and icon views and behavior.
 */
package ru.zenbeno.uikit_2_0.lists.common.item;

import android.view.View;

public class ListItemSimple extends ListItemBase {

    public ListItemSimple(View convertView) {
        super(convertView);
    }
}
