package ru.quararo.personalData.storage.entities;

import ru.zenbeno.data.core.BaseEntity;

/**
 * Holds only the address text; the update form also carries an address id.
 */
public class DataEntityPersonalDetailsNationalityInfo extends BaseEntity {

    private String addressString;

    public String getAddressString() {
        return addressString;
    }

    public boolean hasAddressString() {
        return hasStringValue(addressString);
    }
}
