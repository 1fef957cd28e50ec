/*
 * Loads widget shelf additional-number data from the "widget_shelf_additional_number" endpoint of
 * the Data API gateway and passes the gateway's DataResult straight back to the caller.
 */
package ru.ralrovik.mlk.storage.repository.remote.widget_shelf;

import javax.inject.Inject;

import ru.quararo.components.storage.repository.base.LoadDataRequest;
import ru.zenbeno.data.core.DataResult;
import ru.ralrovik.mlk.storage.data.entities.DataEntityWidgetShelfAppAdditionalNumber;
import ru.ralrovik.mlk.storage.data.gateways.Data;

public class WidgetShelfAdditionalNumberRemoteServiceImpl implements WidgetShelfAdditionalNumberRemoteService {

    @Inject
    public WidgetShelfAdditionalNumberRemoteServiceImpl() {

    }

    @Override
    public DataResult<DataEntityWidgetShelfAppAdditionalNumber> load(LoadDataRequest request) {
        // A single chained call names the endpoint and loads it, with no request arguments added.
        return Data.requestApi("widget_shelf_additional_number").load();
    }
}
