/*
 * Binds MLKBaseWidget to one widget variant through its own action strings, log tag and the
 * mlk_widget_medium layout resource.
 */
package ru.ralrovik.mlk.megawidget;

import ru.ralrovik.mlk.R;

public class MLKMediumWidget extends MLKBaseWidget {

    public static final String ACTION_AUTO_UPDATE = "ru.ralrovik.mlk.megawidget.action" +
            ".MEDIUM_WIDGET_AUTO_UPDATE";

    public static final String ACTION_UPDATE = "ru.ralrovik.mlk.megawidget.action" +
            ".MEDIUM_WIDGET_UPDATE";

    /**
     * UpdateWidgetService.isKeepAliveAction lists this constant, so requests carrying it only
     * redraw cached data without a server fetch.
     */
    public static final String ACTION_KEEP_ALIVE = "ru.ralrovik.mlk.megawidget.action" +
            ".MEDIUM_WIDGET_KEEP_ALIVE_ACTION";

    @Override
    public String getAutoUpdateAction() {
        return ACTION_AUTO_UPDATE;
    }

    @Override
    public String getUpdateAction() {
        return ACTION_UPDATE;
    }

    @Override
    public String getKeepAliveAction() {
        return ACTION_KEEP_ALIVE;
    }

    @Override
    public String getLogTag() {
        return "MediumWidget";
    }

    @Override
    public int getLayoutId() {
        return R.layout.mlk_widget_medium;
    }

}
