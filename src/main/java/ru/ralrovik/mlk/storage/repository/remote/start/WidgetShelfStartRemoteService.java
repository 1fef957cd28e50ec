/*
 * Declares the remote-load contract for widget-shelf start data, typed on
 * DataEntityWidgetShelfAppStart results and a LoadDataRequest input.
 */
package ru.ralrovik.mlk.storage.repository.remote.start;

import ru.quararo.components.storage.repository.base.IRemoteService;
import ru.quararo.components.storage.repository.base.LoadDataRequest;
import ru.ralrovik.mlk.storage.data.entities.DataEntityWidgetShelfAppStart;

public interface WidgetShelfStartRemoteService extends IRemoteService<DataEntityWidgetShelfAppStart, LoadDataRequest> {}
