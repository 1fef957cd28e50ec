package ru.ralrovik.mlk.storage.repository.remote.roaming.main;

import ru.quararo.components.storage.repository.base.IRemoteService;
import ru.quararo.components.storage.repository.base.LoadDataRequest;
import ru.quararo.roaming.storage.data.entities.DataEntityRoaming;

/**
 * Remote source of the roaming main data.
 */
public interface RoamingRemoteService extends IRemoteService<DataEntityRoaming, LoadDataRequest> {
}
