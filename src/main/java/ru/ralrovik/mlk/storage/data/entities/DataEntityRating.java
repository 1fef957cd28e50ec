/*
 * Rating payload made of an operating system type and a rate value, both strings.
 */
package ru.ralrovik.mlk.storage.data.entities;

import ru.zenbeno.data.core.BaseEntity;

public class DataEntityRating extends BaseEntity {

    private String operationSystemType;
    /**
     * The rating is kept as text, not a number. hasRateValue reports presence through the
     * inherited hasStringValue helper.
     */
    private String rateValue;

    public String getOperationSystemType() {
        return operationSystemType;
    }

    public String getRateValue() {
        return rateValue;
    }

    public boolean hasOperationSystemType() {
        return hasStringValue(operationSystemType);
    }

    public boolean hasRateValue() {
        return hasStringValue(rateValue);
    }

    public void setOperationSystemType(String operationSystemType) {
        this.operationSystemType = operationSystemType;
    }

    public void setRateValue(String rateValue) {
        this.rateValue = rateValue;
    }
}
