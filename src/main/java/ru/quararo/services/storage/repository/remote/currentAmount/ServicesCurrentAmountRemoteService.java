/*
 * Fixes the generic remote loader to the current services amount entity, requested with a plain
 * LoadDataRequest.
 */
package ru.quararo.services.storage.repository.remote.currentAmount;

import ru.quararo.components.storage.repository.base.IRemoteService;
import ru.quararo.components.storage.repository.base.LoadDataRequest;
import ru.quararo.services.storage.entities.DataEntityServicesCurrentAmount;

public interface ServicesCurrentAmountRemoteService extends IRemoteService<DataEntityServicesCurrentAmount, LoadDataRequest> {}
