/*
 * Declares the remote source for service search, an IRemoteService that takes a
 * ServicesSearchRequest and yields DataEntityServicesSearch results.
 */
package ru.quararo.services.storage.repository.remote.search;

import ru.quararo.components.storage.repository.base.IRemoteService;
import ru.quararo.services.storage.entities.DataEntityServicesSearch;
import ru.quararo.services.storage.repository.repositories.search.ServicesSearchRequest;

public interface ServicesSearchRemoteService extends IRemoteService<DataEntityServicesSearch, ServicesSearchRequest> {}
