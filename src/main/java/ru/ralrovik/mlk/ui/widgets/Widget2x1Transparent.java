/*
 * Two-cell widget whose true transparent() makes init() and the setters apply transparent colours
 * and white icons.
 */
package ru.ralrovik.mlk.ui.widgets;

import android.content.Context;

public class Widget2x1Transparent extends Widget2x1 {

    public Widget2x1Transparent(Context context, int appWidgetId, String widgetType) {
        super(context, appWidgetId, widgetType);
    }

    @Override
    protected boolean transparent() {
        return true;
    }
}
