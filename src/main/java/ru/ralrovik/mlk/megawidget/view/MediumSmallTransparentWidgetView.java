/*
 * Inherits all drawing from MediumSmallWidgetView and changes only the layout and the update
 * action, so its refresh PendingIntents carry a distinct action.
 */
package ru.ralrovik.mlk.megawidget.view;

import ru.ralrovik.mlk.R;

public class MediumSmallTransparentWidgetView extends MediumSmallWidgetView {

    @Override
    public int getLayoutResourceId() {
        return R.layout.mlk_widget_medium_small_transparent;
    }

    @Override
    public String getUpdateAction() {
        return "ru.ralrovik.mlk.megawidget.action.MEDIUM_SMALL_TRANSPARENT_WIDGET_UPDATE";
    }
}
