/*
 * Loads the widget-shelf start token through the Data gateway under the fixed key
 * "widget_shelf_start_token" and returns its DataResult as is.
 */
package ru.ralrovik.mlk.storage.repository.remote.start.token;

import javax.inject.Inject;

import ru.quararo.components.storage.repository.base.LoadDataRequest;
import ru.zenbeno.data.core.DataResult;
import ru.ralrovik.mlk.storage.data.entities.DataEntityWidgetShelfAppStartToken;
import ru.ralrovik.mlk.storage.data.gateways.Data;

public class WidgetShelfStartTokenRemoteServiceImpl implements WidgetShelfStartTokenRemoteService {

    @Inject
    public WidgetShelfStartTokenRemoteServiceImpl() { }

    @Override
    public DataResult<DataEntityWidgetShelfAppStartToken> load(LoadDataRequest request) {
        // The request argument is never read, so each call sends the same request.
        return Data.requestApi("widget_shelf_start_token").load();
    }
}
