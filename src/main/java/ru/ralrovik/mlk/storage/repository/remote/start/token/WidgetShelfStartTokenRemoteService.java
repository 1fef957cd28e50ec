/*
 * Declares the remote-load contract for the widget-shelf start token, typed on
 * DataEntityWidgetShelfAppStartToken results and a LoadDataRequest input.
 */
package ru.ralrovik.mlk.storage.repository.remote.start.token;

import ru.quararo.components.storage.repository.base.IRemoteService;
import ru.quararo.components.storage.repository.base.LoadDataRequest;
import ru.ralrovik.mlk.storage.data.entities.DataEntityWidgetShelfAppStartToken;

public interface WidgetShelfStartTokenRemoteService extends IRemoteService<DataEntityWidgetShelfAppStartToken, LoadDataRequest> {}
