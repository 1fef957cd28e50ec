/*
 * Wide widget whose true transparent() makes init() and the setters apply transparent colours,
 * separator and white icons.
 */
package ru.ralrovik.mlk.ui.widgets;

import android.content.Context;

public class Widget4x1Transparent extends Widget4x1 {

    public Widget4x1Transparent(Context context, int appWidgetId, String widgetType) {
        super(context, appWidgetId, widgetType);
    }

    @Override
    protected boolean transparent() {
        return true;
    }
}
