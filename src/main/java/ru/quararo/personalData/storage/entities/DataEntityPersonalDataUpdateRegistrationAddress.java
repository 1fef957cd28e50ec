package ru.quararo.personalData.storage.entities;

import ru.zenbeno.data.core.BaseEntity;

/**
 * Registration address for an update request, held as one string and fixed at construction.
 */
public class DataEntityPersonalDataUpdateRegistrationAddress extends BaseEntity {

    private String addressString;

    public String getAddressString() {
        return addressString;
    }

    public boolean hasAddressString() {
        return hasStringValue(addressString);
    }

    public DataEntityPersonalDataUpdateRegistrationAddress(String addressString) {
        this.addressString = addressString;
    }
}
