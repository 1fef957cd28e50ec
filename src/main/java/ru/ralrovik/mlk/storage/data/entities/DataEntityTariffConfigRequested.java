/*
 * Response to a configuration request: the requested configuration id and its price.
 */
package ru.ralrovik.mlk.storage.data.entities;

import ru.quararo.components.storage.data.entities.DataEntityApiResponse;
import ru.quararo.tariffs.storage.data.entities.DataEntityTariffRatePlanPrice;

public class DataEntityTariffConfigRequested extends DataEntityApiResponse {

    private String requestedConfigurationId;
    private DataEntityTariffRatePlanPrice price;

    /**
     * Builds a new DataEntityTariffRatePlanCharges around the stored price on every call, even
     * when price is null, so check hasPrice first and expect a different instance each time.
     */
    public DataEntityTariffRatePlanCharges getPrice() {
        return new DataEntityTariffRatePlanCharges(price);
    }

    public boolean hasPrice() {
        return price != null;
    }

    public String getRequestedConfigurationId() {
        return requestedConfigurationId;
    }

    public boolean hasRequestedId() {
        return hasStringValue(requestedConfigurationId);
    }
}
