/*
 * Loads mega-powers tariff data through the Data gateway under "tariff_mega_powers", building the
 * request from the caller's screen and, when present, its tariff id, then returning the gateway's
 * DataResult.
 */
package ru.ralrovik.mlk.storage.repository.remote.tariff.megapowers;

import javax.inject.Inject;

import ru.zenbeno.data.core.BaseData;
import ru.zenbeno.data.core.DataResult;
import ru.ralrovik.mlk.storage.data.entities.DataEntityTariffMegaPowers;
import ru.ralrovik.mlk.storage.data.gateways.Data;
import ru.ralrovik.mlk.storage.repository.tariff.MegaPowersRequest;

public class MegaPowersRemoteServiceImpl implements MegaPowersRemoteService {

    @Inject
    public MegaPowersRemoteServiceImpl() { }

    @Override
    public DataResult<DataEntityTariffMegaPowers> load(MegaPowersRequest request) {
        BaseData.DataHttpRequest dataHttpRequest = Data.requestApi("tariff_mega_powers")
                .arg("screen", request.getScreen());

        // The tariffId argument is optional: a request without one sends only screen, while a
        // request that has one sends both screen and tariffId.
        if (request.hasTariffId()) {
            // The return value is dropped, so the argument must be added to dataHttpRequest itself to be
            // sent.
            dataHttpRequest.arg("tariffId", request.getTariffId());
        }

        return dataHttpRequest.load();
    }
}
