/*
 * Loads widget-shelf start data through the Data gateway under the fixed key "widget_shelf_start"
 * and returns its DataResult unchanged.
 */
package ru.ralrovik.mlk.storage.repository.remote.start;

import javax.inject.Inject;

import ru.quararo.components.storage.repository.base.LoadDataRequest;
import ru.zenbeno.data.core.DataResult;
import ru.ralrovik.mlk.storage.data.entities.DataEntityWidgetShelfAppStart;
import ru.ralrovik.mlk.storage.data.gateways.Data;

public class WidgetShelfStartRemoteServiceImpl implements WidgetShelfStartRemoteService {

    @Inject
    public WidgetShelfStartRemoteServiceImpl() { }

    @Override
    public DataResult<DataEntityWidgetShelfAppStart> load(LoadDataRequest request) {
        // Nothing from request is passed on, so each call sends the same request.
        return Data.requestApi("widget_shelf_start").load();
    }
}
