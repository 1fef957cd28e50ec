package ru.quararo.tariffs.storage.data.entities;

import ru.quararo.components.storage.data.entities.DataEntityApiResponse;

/**
 * Returns a requested configuration id and its price.
 */
public class DataEntityTariffConfigRequested extends DataEntityApiResponse {
    private DataEntityTariffRatePlanPrice price;
    private String requestedConfigurationId;

    /**
     * Builds a new DataEntityTariffRatePlanCharges around the stored price on every call, even
     * when price is null. Callers should therefore test hasPrice first and not expect the same
     * object twice.
     */
    public DataEntityTariffRatePlanCharges getPrice() {
        return new DataEntityTariffRatePlanCharges(price);
    }

    public String getRequestedConfigurationId() {
        return requestedConfigurationId;
    }

    public boolean hasPrice() {
        return price != null;
    }

    public boolean hasRequestedId() {
        return hasStringValue(requestedConfigurationId);
    }
}
