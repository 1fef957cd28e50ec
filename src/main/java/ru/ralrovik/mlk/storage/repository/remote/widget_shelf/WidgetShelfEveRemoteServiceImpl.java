/*
 * Loads widget shelf Eve data from the "widget_shelf_eve" endpoint of the Data API gateway and
 * returns the gateway's DataResult unchanged to the caller.
 */
package ru.ralrovik.mlk.storage.repository.remote.widget_shelf;

import javax.inject.Inject;

import ru.quararo.components.storage.repository.base.LoadDataRequest;
import ru.zenbeno.data.core.DataResult;
import ru.ralrovik.mlk.storage.data.entities.DataEntityWidgetShelfAppEve;
import ru.ralrovik.mlk.storage.data.gateways.Data;

public class WidgetShelfEveRemoteServiceImpl implements WidgetShelfEveRemoteService {

    @Inject
    public WidgetShelfEveRemoteServiceImpl() {

    }

    @Override
    public DataResult<DataEntityWidgetShelfAppEve> load(LoadDataRequest request) {
        // The request is built and loaded in one chain, with no arguments.
        return Data.requestApi("widget_shelf_eve").load();
    }
}
