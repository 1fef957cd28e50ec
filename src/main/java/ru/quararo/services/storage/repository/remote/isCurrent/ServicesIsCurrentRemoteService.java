/*
 * Declares the remote source for the is-current entity, an IRemoteService that takes a
 * ServicesIsCurrentRequest and yields DataEntityServicesIsCurrent results.
 */
package ru.quararo.services.storage.repository.remote.isCurrent;

import ru.quararo.components.storage.repository.base.IRemoteService;
import ru.quararo.services.storage.entities.DataEntityServicesIsCurrent;
import ru.quararo.services.storage.repository.repositories.isCurrent.ServicesIsCurrentRequest;

public interface ServicesIsCurrentRemoteService extends IRemoteService<DataEntityServicesIsCurrent, ServicesIsCurrentRequest> {}
