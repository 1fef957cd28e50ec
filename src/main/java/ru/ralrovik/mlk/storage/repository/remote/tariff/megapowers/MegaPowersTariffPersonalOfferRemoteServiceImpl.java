/*
 * Loads the personal-offer variant of mega-powers tariff data under the key
 * "tariff_mega_powers_personaloffer", using the same entity type and argument scheme as the plain
 * mega-powers service but its own key, and returns the gateway's DataResult.
 */
package ru.ralrovik.mlk.storage.repository.remote.tariff.megapowers;

import javax.inject.Inject;

import ru.zenbeno.data.core.BaseData;
import ru.zenbeno.data.core.DataResult;
import ru.ralrovik.mlk.storage.data.entities.DataEntityTariffMegaPowers;
import ru.ralrovik.mlk.storage.data.gateways.Data;
import ru.ralrovik.mlk.storage.repository.tariff.MegaPowersTariffPersonalOfferRequest;

public class MegaPowersTariffPersonalOfferRemoteServiceImpl implements MegaPowersTariffPersonalOfferRemoteService {

    @Inject
    public MegaPowersTariffPersonalOfferRemoteServiceImpl() { }

    @Override
    public DataResult<DataEntityTariffMegaPowers> load(MegaPowersTariffPersonalOfferRequest request) {
        // Every request carries the caller's screen, whatever else the request holds.
        BaseData.DataHttpRequest dataHttpRequest = Data.requestApi("tariff_mega_powers_personaloffer")
                .arg("screen", request.getScreen());

        // Only requests reporting hasTariffId() add tariffId; otherwise the call carries screen
        // alone.
        if (request.hasTariffId()) {
            // The result is ignored, so this relies on arg adding the value to dataHttpRequest in place.
            dataHttpRequest.arg("tariffId", request.getTariffId());
        }

        return dataHttpRequest.load();
    }
}
