/*
 * Contract for widget views: init binds a view to a Context, build draws data for one widget id,
 * and the show methods switch that widget to progress, error, empty or no-token states.
 */
package ru.ralrovik.mlk.megawidget.view;

import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.widget.RemoteViews;

import java.util.List;

import ru.ralrovik.mlk.model.megawidget.RemainderSettings;
import ru.ralrovik.mlk.model.megawidget.WidgetInfo;

public interface IWidgetView {

    /**
     * Action set on the intent that opens MainActivity from a widget tap.
     */
    String ACTION_OPEN_MAIN = "ru.ralrovik.mlk.action.ACTION_OPEN_MAIN_FRAGMENT";

    enum Type {
        NORMAL,
        TRANSPARENT
    }

    int getLayoutResourceId();

    String getUpdateAction();

    void init(Context context);
    void build(int widgetId, WidgetInfo data, List<RemainderSettings> settings);

    RemoteViews getRemoteViews();

    AppWidgetManager getAppWidgetManager();

    Context getContext();

    void showProgress(int widgetId);

    void hideProgress(int widgetId);

    void showError(int widget, int message);

    void showError(int widget, String message);

    void showEmpty(int widgetId);

    void showNoTokenError(int widget);
}
