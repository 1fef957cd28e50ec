/*
 * Declares the remote-service contract that loads a DataEntityTariffDetail for a plain
 * LoadDataRequest.
 */
package ru.quararo.tariffs.storage.repository.remote;

import ru.quararo.components.storage.repository.base.IRemoteService;
import ru.quararo.components.storage.repository.base.LoadDataRequest;
import ru.quararo.tariffs.storage.data.entities.DataEntityTariffDetail;

public interface TariffDetailedRemoteService extends IRemoteService<DataEntityTariffDetail, LoadDataRequest> {
}
