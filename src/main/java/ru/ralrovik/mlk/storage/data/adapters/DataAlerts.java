/*
 * Alert requests on the "alerts" and "alerts_record" ids. It records an alert close, loads alerts
 * for a screen type with a subscriber and a callback, and forces refreshes that can drop the
 * cached copy first.
 */
package ru.ralrovik.mlk.storage.data.adapters;

import ru.zenbeno.async.tasks.TasksDisposer;
import ru.zenbeno.data.core.BaseData.DataHttpRequest;
import ru.zenbeno.data.interfaces.IDataListener;
import ru.ralrovik.mlk.storage.data.entities.DataEntityAlerts;
import ru.ralrovik.mlk.storage.data.gateways.Data;

public class DataAlerts extends DataAdapter {

    /**
     * Blocking load whose result is discarded. These arg names have no braces, unlike the path
     * placeholders elsewhere.
     */
    public static void alertCloseSend(String alertId, String type) {
        Data.requestApi("alerts_record")
                .arg("messageId", alertId)
                .arg("contextType", type)
                .load();
    }

    /**
     * The subscriber name is registered before loading. forceUpdate goes through dataApi.
     */
    public static void alerts(String type, String subscriber, TasksDisposer disposer, boolean forceUpdate, IDataListener<DataEntityAlerts> callback) {
        dataApi("alerts", forceUpdate)
                .arg("screen", type)
                .subscribe(subscriber)
                .load(disposer, callback);
    }

    /**
     * Refreshes the "MAIN" screen and then the "FINANCE" screen, clearing the cache for each.
     */
    public static void refresh() {
        refresh(true, "MAIN");
        refresh(true, "FINANCE");
    }

    /**
     * The load is always forced. clearCache additionally deletes the cached entry for this screen
     * before the blocking load.
     */
    public static void refresh(boolean clearCache, String type) {
        DataHttpRequest request = dataApi("alerts", true)
                .arg("screen", type);

        if (clearCache) {
            request.deleteFromCache();
        }

        request.load();
    }
}
