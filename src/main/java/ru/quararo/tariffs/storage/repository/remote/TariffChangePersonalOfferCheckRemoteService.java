/*
 * Declares the remote-service contract that turns a TariffChangePersonalOfferCheckRequest into a
 * DataEntityTariffChange result by fixing IRemoteService's type parameters.
 */
package ru.quararo.tariffs.storage.repository.remote;

import ru.quararo.components.storage.repository.base.IRemoteService;
import ru.quararo.tariffs.storage.data.entities.DataEntityTariffChange;
import ru.quararo.tariffs.storage.repository.TariffChangePersonalOfferCheckRequest;

public interface TariffChangePersonalOfferCheckRemoteService extends IRemoteService<DataEntityTariffChange, TariffChangePersonalOfferCheckRequest> {
}
