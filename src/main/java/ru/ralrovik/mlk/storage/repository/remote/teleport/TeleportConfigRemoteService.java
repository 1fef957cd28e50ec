/*
 * Declares the remote source contract that loads the teleport configuration entity for a plain
 * LoadDataRequest.
 */
package ru.ralrovik.mlk.storage.repository.remote.teleport;

import ru.quararo.components.storage.repository.base.IRemoteService;
import ru.quararo.components.storage.repository.base.LoadDataRequest;
import ru.ralrovik.mlk.storage.data.entities.teleport.DataEntityTeleportConfig;

public interface TeleportConfigRemoteService extends IRemoteService<DataEntityTeleportConfig, LoadDataRequest> {
}
