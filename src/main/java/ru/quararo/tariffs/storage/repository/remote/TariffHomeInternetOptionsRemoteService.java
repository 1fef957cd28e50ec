/*
 * Declares the remote-service contract that loads DataEntityTariffHomeInternetOptions for a
 * TariffHomeInternetOptionsRequest.
 */
package ru.quararo.tariffs.storage.repository.remote;

import ru.quararo.components.storage.repository.base.IRemoteService;
import ru.quararo.tariffs.storage.data.entities.DataEntityTariffHomeInternetOptions;

public interface TariffHomeInternetOptionsRemoteService extends IRemoteService<DataEntityTariffHomeInternetOptions, TariffHomeInternetOptionsRequest> {
}
