/*
 * Background worker that redraws one widget instance per request, using the action string to pick
 * the view and the App-wide widget data source as its cache. Each request first draws cached data.
 * Unless it is a keep-alive request, it then fetches fresh info from the server, saves it and
 * redraws. A missing widget key shows a token error and clears the cache, and any failure falls
 * back to the cached data or the empty state.
 */
package ru.ralrovik.mlk.megawidget;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import eu.branebex.labs.android.robotools.utils.Logger;

import ru.ralrovik.mlk.App;
import ru.ralrovik.mlk.datasource.WidgetDataSource;
import ru.ralrovik.mlk.megawidget.view.IWidgetView;
import ru.ralrovik.mlk.megawidget.view.WidgetViewFactory;
import ru.ralrovik.mlk.model.megawidget.WidgetInfo;
import ru.ralrovik.mlk.settings.MLKSettings;

public class UpdateWidgetService extends IntentService {

    public static final String EXTRA_WIDGET_ID = "ru.ralrovik.mlk.megawidget.extra.widget_id";

    public UpdateWidgetService() {
        super(UpdateWidgetService.class.getSimpleName());
    }

    /**
     * The widget id travels as an extra and the action selects the view. IntentService handles
     * queued requests one at a time off the main thread.
     */
    public static void startService(Context context, int widgetId, String action) {
        Intent intent = new Intent(context, UpdateWidgetService.class);
        intent.setAction(action);
        intent.putExtra(EXTRA_WIDGET_ID, widgetId);
        context.startService(intent);
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        // Requests with no action or no widget id are ignored; -1 marks a missing id.
        if (intent != null
                && !TextUtils.isEmpty(intent.getAction())
                && intent.getIntExtra(EXTRA_WIDGET_ID, -1) != -1) {
            Logger.print("Widget Service", "onHandleIntent for widget " + intent.getAction() + "/" + intent.getIntExtra(EXTRA_WIDGET_ID, -1));
            IWidgetView widgetView = WidgetViewFactory.getView(intent.getAction());
            widgetView.init(this);
            int widgetId = intent.getIntExtra(EXTRA_WIDGET_ID, -1);
            try {
                widgetView.hideProgress(widgetId);
                if (TextUtils.isEmpty(MLKSettings.getWidgetSettings().getWidgetKey())) {
                    widgetView.showNoTokenError(widgetId);
                    model().clear();
                } else {
                    // Drawing cached data first keeps the widget filled while the server request
                    // runs.
                    fillUI(widgetView, widgetId);
                    if (!isKeepAliveAction(intent.getAction())) {
                        widgetView.showProgress(widgetId);
                        updateWidgetInfo();
                        fillUI(widgetView, widgetId);
                        widgetView.hideProgress(widgetId);
                    }
                }
            } catch (Throwable e) {
                // Progress is hidden again because the failure may occur between showProgress and
                // hideProgress.
                widgetView.hideProgress(widgetId);
                if (model().isEmpty()) {
                    widgetView.showEmpty(widgetId);
                } else {
                    widgetView.build(widgetId, model().getWidgetInfo(), model().getRemaindersSettings());
                }
            }
        }
    }

    private void fillUI(IWidgetView widgetView, int widgetId) {
        if (model().isEmpty()) {
            widgetView.showEmpty(widgetId);
        } else {
            widgetView.build(widgetId, model().getWidgetInfo(), model().getRemaindersSettings());
        }
    }

    private void updateWidgetInfo() throws Throwable {
        // Stale data is dropped before fetching. If the fetch then fails, the catch in
        // onHandleIntent shows the empty state.
        if (!model().isActual()) {
            model().clear();
        }
        WidgetInfo info = model().getWidgetInfoFromServer();
        // A null result leaves the remaining cache as it is.
        if (info != null) {
            model().saveWidgetInfo(info);
            model().updateRemaindersSettings(info);
        }
    }


    private boolean isKeepAliveAction(String action) {
        return MLKSmallWidget.ACTION_KEEP_ALIVE.equalsIgnoreCase(action) ||
                MLKSmallTransparentWidget.ACTION_KEEP_ALIVE.equalsIgnoreCase(action) ||
                MLKMediumWidget.ACTION_KEEP_ALIVE.equalsIgnoreCase(action) ||
                MLKMediumSmallWidget.ACTION_KEEP_ALIVE.equalsIgnoreCase(action)
                || MLKMediumSmallTransparentWidget.ACTION_KEEP_ALIVE.equalsIgnoreCase(action);
    }

    private WidgetDataSource model() {
        return App.getWidgetDataSource();
    }
}
