/*
 * Declares the remote contract that loads DataEntityTeleportGosuslugiData for a
 * GosuslugiDataRequest, fulfilled by GosuslugiDataRemoteServiceImpl.
 */
package ru.ralrovik.mlk.storage.repository.remote.teleport;

import ru.quararo.components.storage.repository.base.IRemoteService;
import ru.ralrovik.mlk.storage.data.entities.teleport.DataEntityTeleportGosuslugiData;
import ru.ralrovik.mlk.storage.repository.teleport.GosuslugiDataRequest;

public interface GosuslugiDataRemoteService extends IRemoteService<DataEntityTeleportGosuslugiData, GosuslugiDataRequest> {
}
