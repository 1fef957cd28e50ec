/*
 * Fixes the generic remote loader to one service's detailed current entity, keyed by a
 * ServiceDetailedCurrentRequest; ServiceDetailedCurrentRemoteServiceImpl answers it.
 */
package ru.quararo.services.storage.repository.remote.detailedCurrent;

import ru.quararo.components.storage.repository.base.IRemoteService;
import ru.quararo.services.storage.repository.repositories.detailedCurrent.ServiceDetailedCurrentRequest;
import ru.quararo.services.storage.entities.DataEntityServiceDetailedCurrent;

public interface ServiceDetailedCurrentRemoteService extends IRemoteService<DataEntityServiceDetailedCurrent, ServiceDetailedCurrentRequest> {}
