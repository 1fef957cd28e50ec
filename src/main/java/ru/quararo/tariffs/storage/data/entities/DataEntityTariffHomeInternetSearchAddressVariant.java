/*
 * Pairs one address suggestion string with its structured parts. Data and value are checked
 * separately, so either can be present without the other.
 */
package ru.quararo.tariffs.storage.data.entities;

import ru.zenbeno.data.core.BaseEntity;

public class DataEntityTariffHomeInternetSearchAddressVariant extends BaseEntity {

    private DataEntityTariffHomeInternetSearchAddressData data;

    private String value;

    public DataEntityTariffHomeInternetSearchAddressData getData() {
        return data;
    }

    public String getValue() {
        return value;
    }

    public boolean hasData() {
        return data != null;
    }

    public boolean hasValue() {
        return hasStringValue(value);
    }
}
