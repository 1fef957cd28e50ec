/*
 * Single-cell widget that keeps the default transparent() of false, so the standard colours apply.
 */
package ru.ralrovik.mlk.ui.widgets;

import android.content.Context;

public class Widget1x1White extends Widget1x1 {

    public Widget1x1White(Context context, int appWidgetId, String widgetType) {
        super(context, appWidgetId, widgetType);
    }
}
