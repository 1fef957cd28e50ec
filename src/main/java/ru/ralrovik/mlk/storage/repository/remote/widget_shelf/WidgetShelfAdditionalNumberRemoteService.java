/*
 * Contract for loading a DataEntityWidgetShelfAppAdditionalNumber remotely from a plain
 * LoadDataRequest, adding nothing to the IRemoteService base.
 */
package ru.ralrovik.mlk.storage.repository.remote.widget_shelf;

import ru.quararo.components.storage.repository.base.IRemoteService;
import ru.quararo.components.storage.repository.base.LoadDataRequest;
import ru.ralrovik.mlk.storage.data.entities.DataEntityWidgetShelfAppAdditionalNumber;

public interface WidgetShelfAdditionalNumberRemoteService extends IRemoteService<DataEntityWidgetShelfAppAdditionalNumber, LoadDataRequest> {

}
