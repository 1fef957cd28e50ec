/*
 * Declares the remote contract that loads a DataEntityGosuslugiLink for a plain LoadDataRequest,
 * fulfilled by GosuslugiAuthUrlRemoteServiceImpl.
 */
package ru.ralrovik.mlk.storage.repository.remote.teleport;

import ru.quararo.components.storage.data.entities.DataEntityGosuslugiLink;
import ru.quararo.components.storage.repository.base.IRemoteService;
import ru.quararo.components.storage.repository.base.LoadDataRequest;

public interface GosuslugiAuthUrlRemoteService extends IRemoteService<DataEntityGosuslugiLink, LoadDataRequest> {
}
