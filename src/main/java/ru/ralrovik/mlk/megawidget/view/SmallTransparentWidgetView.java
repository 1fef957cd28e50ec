/*
 * Inherits everything from SmallWidgetView except three things: the layout, the update action, and
 * getType, which reports TRANSPARENT.
 */
package ru.ralrovik.mlk.megawidget.view;

import ru.ralrovik.mlk.R;

public class SmallTransparentWidgetView extends SmallWidgetView {

    @Override
    public int getLayoutResourceId() {
        return R.layout.mlk_widget_small_transparent;
    }

    @Override
    public String getUpdateAction() {
        return "ru.ralrovik.mlk.megawidget.action.SMALL_TRANSPARENT_WIDGET_UPDATE";
    }

    @Override
    protected IWidgetView.Type getType() {
        return Type.TRANSPARENT;
    }
}
