/*
 * Request for the personal offer tariff change check. The base LoadDataRequest carries the msisdn
 * and the shouldFetch flag, and this class adds a change parameters body and a tariff id.
 */
package ru.quararo.tariffs.storage.repository;

import ru.quararo.components.storage.repository.base.LoadDataRequest;
import ru.quararo.tariffs.storage.data.entities.DataEntityTariffCurrentChangeParameters;

public class TariffChangePersonalOfferCheckRequest extends LoadDataRequest {

    private DataEntityTariffCurrentChangeParameters body;
    private String tariffId;

    public TariffChangePersonalOfferCheckRequest(long msisdn, boolean shouldFetch) {
        super(msisdn, shouldFetch);
    }

    public DataEntityTariffCurrentChangeParameters getBody() {
        return body;
    }

    public String getTariffId() {
        return tariffId;
    }

    /**
     * Returns this so calls chain, e.g. new TariffChangePersonalOfferCheckRequest(msisdn,
     * true).setBody(body).setTariffId(id). Body and tariff id both stay null until set.
     */
    public TariffChangePersonalOfferCheckRequest setBody(DataEntityTariffCurrentChangeParameters body) {
        this.body = body;
        return this;
    }

    public TariffChangePersonalOfferCheckRequest setTariffId(String tariffId) {
        this.tariffId = tariffId;
        return this;
    }
}
