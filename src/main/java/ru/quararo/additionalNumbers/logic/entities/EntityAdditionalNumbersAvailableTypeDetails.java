/*
 * Mutable holder for one offered number type, filled through setters; the type, code and daily
 * charge can be read back.
 */
package ru.quararo.additionalNumbers.logic.entities;

import ru.quararo.components.logic.entities.Entity;

/**
 * A type of numbers offered for connection, with its code and charges.
 */
public class EntityAdditionalNumbersAvailableTypeDetails implements Entity {

    private String type;
    private String code;
    /**
     * Charges are held as strings, exactly as set, with no numeric parsing or formatting here.
     */
    private String dailyCharge;
    private String oneTimeCharge;

    public String getType() {
        return type;
    }

    public String getCode() {
        return code;
    }

    public String getDailyCharge() {
        return dailyCharge;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setDailyCharge(String dailyCharge) {
        this.dailyCharge = dailyCharge;
    }

    public void setOneTimeCharge(String oneTimeCharge) {
        this.oneTimeCharge = oneTimeCharge;
    }
}
