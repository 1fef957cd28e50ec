/*
 * Declares the remote-load contract for the personal-offer variant of mega-powers tariff data,
 * taking a MegaPowersTariffPersonalOfferRequest and yielding DataEntityTariffMegaPowers results.
 */
package ru.ralrovik.mlk.storage.repository.remote.tariff.megapowers;

import ru.quararo.components.storage.repository.base.IRemoteService;
import ru.ralrovik.mlk.storage.data.entities.DataEntityTariffMegaPowers;
import ru.ralrovik.mlk.storage.repository.tariff.MegaPowersTariffPersonalOfferRequest;

public interface MegaPowersTariffPersonalOfferRemoteService extends IRemoteService<DataEntityTariffMegaPowers, MegaPowersTariffPersonalOfferRequest> {}
