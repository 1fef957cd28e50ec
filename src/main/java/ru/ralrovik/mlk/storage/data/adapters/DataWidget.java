/*
 * Loads balance, package and summary data for widgets. Each public method only picks a request id
 * and passes it to one private loader. That way every widget request gets the same widget key
 * header, No-Cookies header and noCache() call.
 */
package ru.ralrovik.mlk.storage.data.adapters;

import ru.zenbeno.async.tasks.TasksDisposer;
import ru.zenbeno.data.interfaces.IDataListener;
import ru.ralrovik.mlk.storage.data.entities.DataEntityBalance;
import ru.ralrovik.mlk.storage.data.entities.DataEntityMobilePackages;
import ru.ralrovik.mlk.storage.data.entities.DataEntityWidgetInfo;
import ru.ralrovik.mlk.storage.data.gateways.Data;

public class DataWidget extends DataAdapter {

    public static void balance(TasksDisposer disposer, String widgetKey, IDataListener<DataEntityBalance> callback) {
        load("widget_balance", widgetKey, disposer, callback);
    }

    /**
     * Each request carries the widget key as X-Widget-Key, adds a No-Cookies header with an empty
     * value and skips the cache.
     */
    private static <T> void load(String requestId, String widgetKey, TasksDisposer disposer, IDataListener<T> callback) {
        // T is taken from the callback, so each public method's listener type passes through the
        // shared loader unchanged.
        Data.requestApi(requestId)
                .header("X-Widget-Key", widgetKey)
                .header("No-Cookies", "")
                .noCache()
                .load(disposer, callback);
    }

    public static void packages(TasksDisposer disposer, String widgetKey, IDataListener<DataEntityWidgetInfo> callback) {
        load("widget_packages", widgetKey, disposer, callback);
    }

    public static void summary(TasksDisposer disposer, String widgetKey, IDataListener<DataEntityMobilePackages> callback) {
        load("widget_summary", widgetKey, disposer, callback);
    }
}
