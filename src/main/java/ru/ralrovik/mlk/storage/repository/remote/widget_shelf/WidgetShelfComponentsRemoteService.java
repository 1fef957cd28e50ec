/*
 * Contract for loading a DataEntityWidgetShelf remotely from a plain LoadDataRequest, using the
 * IRemoteService base unchanged.
 */
package ru.ralrovik.mlk.storage.repository.remote.widget_shelf;

import ru.quararo.components.storage.repository.base.IRemoteService;
import ru.quararo.components.storage.repository.base.LoadDataRequest;
import ru.ralrovik.mlk.storage.data.entities.DataEntityWidgetShelf;

public interface WidgetShelfComponentsRemoteService extends IRemoteService<DataEntityWidgetShelf, LoadDataRequest> {

}
