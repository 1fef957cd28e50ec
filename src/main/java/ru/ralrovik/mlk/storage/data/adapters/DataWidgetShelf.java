/*
 * Sends a new order of apps on the widget shelf as a DataEntityAppsOrderReq body and returns the
 * server reply as a DataResult from load().
 */
package ru.ralrovik.mlk.storage.data.adapters;

import ru.quararo.components.storage.data.entities.DataEntityApiResponse;
import ru.zenbeno.data.core.DataResult;
import ru.ralrovik.mlk.storage.data.entities.DataEntityAppsOrderReq;
import ru.ralrovik.mlk.storage.data.gateways.Data;

public class DataWidgetShelf extends DataAdapter {

    public static DataResult<DataEntityApiResponse> updateAppsOrder(DataEntityAppsOrderReq data) {
        return Data.requestApi("widget_shelf_apps_order")
                .body(data, DataEntityAppsOrderReq.class)
                .load();
    }
}
