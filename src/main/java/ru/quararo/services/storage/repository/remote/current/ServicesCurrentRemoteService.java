/*
 * Fixes the generic remote loader to the current services entity, requested with a plain
 * LoadDataRequest.
 */
package ru.quararo.services.storage.repository.remote.current;

import ru.quararo.components.storage.repository.base.IRemoteService;
import ru.quararo.components.storage.repository.base.LoadDataRequest;
import ru.quararo.services.storage.entities.DataEntityServicesCurrent;

public interface ServicesCurrentRemoteService extends IRemoteService<DataEntityServicesCurrent, LoadDataRequest> {}
