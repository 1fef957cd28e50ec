/*
 * Extends the API response with a partner id and an integer result for an address check.
 */
package ru.quararo.tariffs.storage.data.entities;

import ru.quararo.components.storage.data.entities.DataEntityApiResponse;

public class DataEntityTariffHomeInternetCheckAddress extends DataEntityApiResponse {

    private String partnerId;

    /**
     * A primitive int that defaults to 0 and has no has-method, so an unset result and a result of
     * 0 look the same.
     */
    private int result;

    public String getPartnerId() {
        return partnerId;
    }

    public int getResult() {
        return result;
    }

    public boolean hasPartnerId() {
        return hasStringValue(partnerId);
    }
}
