package ru.quararo.personalData.storage.entities;

import ru.zenbeno.data.core.BaseEntity;

/**
 * Address id and address text for an update request. Both are fixed at construction, since there
 * are no setters.
 */
public class DataEntityPersonalDataUpdateNationalityInfo extends BaseEntity {

    private String addressId;
    private String addressString;

    public String getAddressId() {
        return addressId;
    }

    public boolean hasAddressId() {
        return hasStringValue(addressId);
    }

    public String getAddressString() {
        return addressString;
    }

    public boolean hasAddressString() {
        return hasStringValue(addressString);
    }

    public DataEntityPersonalDataUpdateNationalityInfo(String addressId, String addressString) {
        this.addressId = addressId;
        this.addressString = addressString;
    }
}
