package ru.quararo.additionalNumbers.storage.data.entities;

import ru.zenbeno.data.core.BaseEntity;

/**
 * A number that can be connected: its id and the number.
 */
public class DataEntityAdditionalNumbersAvailableForAddNumberInfo extends BaseEntity {

    private String id;
    private String number;

    public String getId() {
        return id;
    }

    public String getNumber() {
        return number;
    }

    public boolean hasId() {
        return hasStringValue(id);
    }

    public boolean hasNumber() {
        return hasStringValue(number);
    }
}
