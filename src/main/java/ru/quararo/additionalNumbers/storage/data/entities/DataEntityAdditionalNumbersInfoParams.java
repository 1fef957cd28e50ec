/*
 * Read-only data for the number about to be connected: id, number, type name, and daily and
 * one-time charges as strings.
 */
package ru.quararo.additionalNumbers.storage.data.entities;

import ru.zenbeno.data.core.BaseEntity;

/**
 * The number about to be connected: id, number, type name and charges.
 */
public class DataEntityAdditionalNumbersInfoParams extends BaseEntity {

    private String id;
    private String number;
    private String typeName;
    private String dailyCharge;
    private String oneTimeCharge;

    public String getId() {
        return id;
    }

    public String getNumber() {
        return number;
    }

    public String getTypeName() {
        return typeName;
    }

    public String getDailyCharge() {
        return dailyCharge;
    }

    public String getOneTimeCharge() {
        return oneTimeCharge;
    }

    /**
     * Only number has a presence check; the other getters return the stored value as is, null
     * included.
     */
    public boolean hasNumber() {
        return hasStringValue(number);
    }
}
