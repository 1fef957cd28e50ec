package ru.quararo.personalData.storage.entities;

import ru.zenbeno.data.core.BaseEntity;

/**
 * Read-only address text, matching the single string the update form takes in its constructor.
 */
public class DataEntityPersonalDetailsRegistrationAddress extends BaseEntity {

    private String addressString;

    public String getAddressString() {
        return addressString;
    }

    public boolean hasAddressString() {
        return hasStringValue(addressString);
    }
}
