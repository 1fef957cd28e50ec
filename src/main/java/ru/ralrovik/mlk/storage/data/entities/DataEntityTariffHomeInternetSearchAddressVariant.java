/*
 * One address suggestion: a display value string and its structured data, each with a has-check;
 * data is tested only for null.
 */
package ru.ralrovik.mlk.storage.data.entities;

import ru.zenbeno.data.core.BaseEntity;
import ru.quararo.tariffs.storage.data.entities.DataEntityTariffHomeInternetSearchAddressData;

public class DataEntityTariffHomeInternetSearchAddressVariant extends BaseEntity {

    private String value;
    private DataEntityTariffHomeInternetSearchAddressData data;

    public String getValue() {
        return value;
    }

    public boolean hasValue() {
        return hasStringValue(value);
    }

    /**
     * Returned as stored, so call hasData before reading its parts.
     */
    public DataEntityTariffHomeInternetSearchAddressData getData() {
        return data;
    }

    public boolean hasData() {
        return data != null;
    }
}
