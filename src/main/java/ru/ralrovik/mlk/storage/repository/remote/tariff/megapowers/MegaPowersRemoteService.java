/*
 * Declares the remote-load contract for mega-powers tariff data, taking a MegaPowersRequest and
 * yielding DataEntityTariffMegaPowers results.
 */
package ru.ralrovik.mlk.storage.repository.remote.tariff.megapowers;

import ru.quararo.components.storage.repository.base.IRemoteService;
import ru.ralrovik.mlk.storage.data.entities.DataEntityTariffMegaPowers;
import ru.ralrovik.mlk.storage.repository.tariff.MegaPowersRequest;

public interface MegaPowersRemoteService extends IRemoteService<DataEntityTariffMegaPowers, MegaPowersRequest> {}
