/*
 * Declares the remote contract that loads a DataEntityTeleportActivationStatus result for an
 * ActivationStatusRequest, fulfilled by ActivationStatusRemoteServiceImpl.
 */
package ru.ralrovik.mlk.storage.repository.remote.teleport;

import ru.quararo.components.storage.repository.base.IRemoteService;
import ru.ralrovik.mlk.storage.data.entities.teleport.DataEntityTeleportActivationStatus;
import ru.ralrovik.mlk.storage.repository.teleport.ActivationStatusRequest;

public interface ActivationStatusRemoteService extends IRemoteService<DataEntityTeleportActivationStatus, ActivationStatusRequest> {
}
