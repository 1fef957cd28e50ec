/*
 * Ties the remote loading contract to app guide data, so that load takes a LoadDataRequest and
 * returns a DataResult of DataEntityAppGuide.
 */
package ru.ralrovik.mlk.storage.repository.remote.app_guide;

import ru.quararo.components.storage.repository.base.IRemoteService;
import ru.quararo.components.storage.repository.base.LoadDataRequest;
import ru.ralrovik.mlk.storage.data.entities.DataEntityAppGuide;

public interface AppGuideRemoteService extends IRemoteService<DataEntityAppGuide, LoadDataRequest> {
}
