/*
 * Declares the remote contract that loads a DataEntityTeleportProcessState for a plain
 * LoadDataRequest, fulfilled by TeleportProcessStateRemoteServiceImpl.
 */
package ru.ralrovik.mlk.storage.repository.remote.teleport;

import ru.quararo.components.storage.repository.base.IRemoteService;
import ru.quararo.components.storage.repository.base.LoadDataRequest;
import ru.ralrovik.mlk.storage.data.entities.teleport.DataEntityTeleportProcessState;

public interface TeleportProcessStateRemoteService extends IRemoteService<DataEntityTeleportProcessState, LoadDataRequest> {
}
