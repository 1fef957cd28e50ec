/*
 * Declares the remote source contract that loads detailed tariff data, keyed by a
 * TariffDetailedRequest instead of the plain LoadDataRequest.
 */
package ru.ralrovik.mlk.storage.repository.remote.tariffdetailed;

import ru.quararo.components.storage.repository.base.IRemoteService;
import ru.quararo.tariffs.storage.data.entities.DataEntityTariffDetail;
import ru.ralrovik.mlk.storage.repository.tariffdetailed.TariffDetailedRequest;

public interface TariffDetailedRemoteService extends IRemoteService<DataEntityTariffDetail, TariffDetailedRequest> {
}
