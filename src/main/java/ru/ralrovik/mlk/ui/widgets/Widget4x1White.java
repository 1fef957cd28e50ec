/*
 * Wide widget that keeps the default transparent() of false, so the standard colours apply.
 */
package ru.ralrovik.mlk.ui.widgets;

import android.content.Context;

public class Widget4x1White extends Widget4x1 {

    public Widget4x1White(Context context, int appWidgetId, String widgetType) {
        super(context, appWidgetId, widgetType);
    }
}
