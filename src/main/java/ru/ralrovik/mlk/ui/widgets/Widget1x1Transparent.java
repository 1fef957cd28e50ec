/*
 * Single-cell widget whose true transparent() makes init() and the setters apply transparent
 * colours and white icons.
 */
package ru.ralrovik.mlk.ui.widgets;

import android.content.Context;

public class Widget1x1Transparent extends Widget1x1 {

    public Widget1x1Transparent(Context context, int appWidgetId, String widgetType) {
        super(context, appWidgetId, widgetType);
    }

    @Override
    protected boolean transparent() {
        return true;
    }
}
