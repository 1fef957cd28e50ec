/*
 * Contract for fetching the available-services data: an IRemoteService typed to return
 * DataEntityServicesAvailable for a LoadDataRequest.
 */
package ru.quararo.services.storage.repository.remote.available;

import ru.quararo.components.storage.repository.base.IRemoteService;
import ru.quararo.components.storage.repository.base.LoadDataRequest;
import ru.quararo.services.storage.entities.DataEntityServicesAvailable;

public interface ServicesAvailableRemoteService extends IRemoteService<DataEntityServicesAvailable, LoadDataRequest> {}
