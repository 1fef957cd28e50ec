/*
 * Loads the widget shelf components from the "widget_shelf" endpoint of the Data API gateway and
 * returns the resulting DataResult to the caller as is.
 */
package ru.ralrovik.mlk.storage.repository.remote.widget_shelf;

import javax.inject.Inject;

import ru.quararo.components.storage.repository.base.LoadDataRequest;
import ru.zenbeno.data.core.DataResult;
import ru.ralrovik.mlk.storage.data.entities.DataEntityWidgetShelf;
import ru.ralrovik.mlk.storage.data.gateways.Data;

public class WidgetShelfComponentsRemoteServiceImpl implements WidgetShelfComponentsRemoteService {

    @Inject
    public WidgetShelfComponentsRemoteServiceImpl() {

    }

    @Override
    public DataResult<DataEntityWidgetShelf> load(LoadDataRequest request) {
        // The endpoint is requested and loaded in one chain, with no arguments.
        return Data.requestApi("widget_shelf").load();
    }
}
