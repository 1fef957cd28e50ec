/*
 * Holds a delivery city as a display string, cityValue, plus a fiasId code, both set through plain
 * setters. The has-methods pass each field to the inherited hasStringValue helper and do not
 * compare it with null here.
 */
package ru.ralrovik.mlk.storage.data.entities;

import ru.zenbeno.data.core.BaseEntity;

public class DataEntityCartDeliveryCity extends BaseEntity {

    private String cityValue;
    private String fiasId;

    public String getCityValue() {
        return cityValue;
    }

    public String getFiasId() {
        return fiasId;
    }

    /**
     * Callers should check this before using cityValue, because the getter returns the raw field
     * even when it was never set.
     */
    public boolean hasCityValue() {
        return hasStringValue(cityValue);
    }

    public boolean hasFiasId() {
        return hasStringValue(fiasId);
    }

    public void setCityValue(String cityValue) {
        this.cityValue = cityValue;
    }

    public void setFiasId(String fiasId) {
        this.fiasId = fiasId;
    }
}
