/*
 * Performs the personal offer check with one API request of type
 * TARIFF_CHANGE_PERSONAL_OFFER_CHECK sent through the injected DataApi. The tariff id goes in as a
 * named argument and the request body as the payload.
 */
package ru.quararo.tariffs.storage.repository.remote;

import javax.inject.Inject;

import ru.quararo.components.storage.data.gateways.DataApi;
import ru.quararo.tariffs.storage.data.config.TariffDataType;
import ru.quararo.tariffs.storage.data.entities.DataEntityTariffChange;
import ru.quararo.tariffs.storage.data.entities.DataEntityTariffCurrentChangeParameters;
import ru.quararo.tariffs.storage.repository.TariffChangePersonalOfferCheckRequest;
import ru.zenbeno.data.core.DataResult;

public class TariffChangePersonalOfferCheckRemoteServiceImpl implements TariffChangePersonalOfferCheckRemoteService {

    private final DataApi dataApi;

    @Inject
    public TariffChangePersonalOfferCheckRemoteServiceImpl(DataApi dataApi) {
        this.dataApi = dataApi;
    }

    @Override
    public DataResult<DataEntityTariffChange> load(TariffChangePersonalOfferCheckRequest data) {
        // The body is declared as DataEntityTariffCurrentChangeParameters for conversion, and
        // load()'s DataResult is returned unchanged. The data argument must be non-null, since its
        // getters are called directly.
        return dataApi.requestApi(TariffDataType.TARIFF_CHANGE_PERSONAL_OFFER_CHECK)
                .arg("tariffId", data.getTariffId())
                .body(data.getBody(), DataEntityTariffCurrentChangeParameters.class)
                .load();
    }
}
