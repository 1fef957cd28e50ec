package ru.ralrovik.mlk.storage.repository.remote.roaming.main;

import ru.quararo.components.storage.repository.base.IRemoteService;
import ru.quararo.components.storage.repository.base.LoadDataRequest;
import ru.ralrovik.mlk.storage.data.entities.DataEntityRoaming;

/**
 * Remote source of the roaming main data.
 */
public interface RoamingRemoteService extends IRemoteService<DataEntityRoaming, LoadDataRequest> {
}
