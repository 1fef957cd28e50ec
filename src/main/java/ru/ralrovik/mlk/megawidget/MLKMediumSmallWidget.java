/*
 * Binds MLKBaseWidget to one widget variant by supplying its three broadcast actions, a log tag
 * and the mlk_widget_medium_small layout resource.
 */
package ru.ralrovik.mlk.megawidget;

import ru.ralrovik.mlk.R;

public class MLKMediumSmallWidget extends MLKBaseWidget {

    public static final String ACTION_AUTO_UPDATE = "ru.ralrovik.mlk.megawidget.action" +
            ".MEDIUM_SMALL_WIDGET_AUTO_UPDATE";

    public static final String ACTION_UPDATE = "ru.ralrovik.mlk.megawidget.action" +
            ".MEDIUM_SMALL_WIDGET_UPDATE";

    /**
     * Also checked in UpdateWidgetService.isKeepAliveAction. Renaming it requires no change there,
     * but a new variant's constant must be added there too.
     */
    public static final String ACTION_KEEP_ALIVE = "ru.ralrovik.mlk.megawidget.action" +
            ".MEDIUM_SMALL_WIDGET_KEEP_ALIVE_ACTION";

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
        return "MediumSmallWidget";
    }

    @Override
    public int getLayoutId() {
        return R.layout.mlk_widget_medium_small;
    }

}
