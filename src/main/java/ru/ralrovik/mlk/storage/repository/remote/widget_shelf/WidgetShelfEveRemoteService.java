/*
 * Contract for loading a DataEntityWidgetShelfAppEve remotely from a plain LoadDataRequest, with
 * no methods beyond the IRemoteService base.
 */
package ru.ralrovik.mlk.storage.repository.remote.widget_shelf;

import ru.quararo.components.storage.repository.base.IRemoteService;
import ru.quararo.components.storage.repository.base.LoadDataRequest;
import ru.ralrovik.mlk.storage.data.entities.DataEntityWidgetShelfAppEve;

public interface WidgetShelfEveRemoteService extends IRemoteService<DataEntityWidgetShelfAppEve, LoadDataRequest> {

}
