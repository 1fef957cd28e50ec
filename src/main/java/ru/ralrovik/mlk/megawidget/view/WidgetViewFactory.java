/*
 * Picks the widget view implementation for an incoming broadcast action. Each of the five view
 * types owns three actions: auto update, update and keep alive. Matching ignores case, and the
 * first matching family in the chain wins. A new view instance is created on each call, and null
 * is returned for any action outside these sets, including a null action, because
 * equalsIgnoreCase(null) is false.
 */
package ru.ralrovik.mlk.megawidget.view;

import android.support.annotation.Nullable;

public class WidgetViewFactory {

    @Nullable
    public static IWidgetView getView(String action) {
        // The checks run in order: small, small transparent, medium, medium small, then medium
        // small transparent. No action string appears in two sets, so the order changes nothing
        // about which view is chosen.
        return isSmallWidgetActions(action) ? new SmallWidgetView() : isSmallTransparentWidgetActions(action) ? new SmallTransparentWidgetView() : isMediumWidgetActions(action) ? new MediumWidgetView() : isMediumSmallWidgetActions(action) ? new MediumSmallWidgetView() :isMediumSmallTransparentWidgetActions(action) ? new MediumSmallTransparentWidgetView(): null;
    }

    /**
     * The update action listed here is the one SmallWidgetView.getUpdateAction returns, which
     * routes its refresh taps back to a new SmallWidgetView.
     */
    private static boolean isSmallWidgetActions(String action) {
        return "ru.ralrovik.mlk.megawidget.action.SMALL_WIDGET_AUTO_UPDATE".equalsIgnoreCase(action) || "ru.ralrovik.mlk.megawidget.action.SMALL_WIDGET_UPDATE".equalsIgnoreCase(action) ||
                "ru.ralrovik.mlk.megawidget.action.SMALL_WIDGET_KEEP_ALIVE_ACTION".equalsIgnoreCase(action);
    }

    private static boolean isSmallTransparentWidgetActions(String action) {
        return "ru.ralrovik.mlk.megawidget.action.SMALL_TRANSPARENT_WIDGET_AUTO_UPDATE".equalsIgnoreCase(action) || "ru.ralrovik.mlk.megawidget.action.SMALL_TRANSPARENT_WIDGET_UPDATE".equalsIgnoreCase(action) ||
                "ru.ralrovik.mlk.megawidget.action.SMALL_TRANSPARENT_WIDGET_KEEP_ALIVE_ACTION".equalsIgnoreCase(action);
    }

    private static boolean isMediumWidgetActions(String action){
        return "ru.ralrovik.mlk.megawidget.action.MEDIUM_WIDGET_AUTO_UPDATE".equalsIgnoreCase(action) || "ru.ralrovik.mlk.megawidget.action.MEDIUM_WIDGET_UPDATE".equalsIgnoreCase(action) ||
                "ru.ralrovik.mlk.megawidget.action.MEDIUM_WIDGET_KEEP_ALIVE_ACTION".equalsIgnoreCase(action);
    }

    private static boolean isMediumSmallWidgetActions(String action){
        return "ru.ralrovik.mlk.megawidget.action.MEDIUM_SMALL_WIDGET_AUTO_UPDATE".equalsIgnoreCase(action) || "ru.ralrovik.mlk.megawidget.action.MEDIUM_SMALL_WIDGET_UPDATE".equalsIgnoreCase(action) ||
                "ru.ralrovik.mlk.megawidget.action.MEDIUM_SMALL_WIDGET_KEEP_ALIVE_ACTION".equalsIgnoreCase(action);
    }

    private static boolean isMediumSmallTransparentWidgetActions(String action){
        return "ru.ralrovik.mlk.megawidget.action.MEDIUM_SMALL_TRANSPARENT_WIDGET_AUTO_UPDATE".equalsIgnoreCase(action) || "ru.ralrovik.mlk.megawidget.action.MEDIUM_SMALL_TRANSPARENT_WIDGET_UPDATE".equalsIgnoreCase(action) ||
                "ru.ralrovik.mlk.megawidget.action.MEDIUM_SMALL_TRANSPARENT_WIDGET_KEEP_ALIVE_ACTION".equalsIgnoreCase(action);
    }
}
