package ru.quararo.remainders.storage.data.entities;

import ru.zenbeno.data.core.BaseEntity;

/**
 * An amount with its unit, as the remainders answers give it (available, total, percent, count).
 * value is boxed, so an absent amount reads as null.
 */
public class DataEntityRemaindersValue extends BaseEntity {

    private Float value;
    private String unit;

    public Float getValue() {
        return value;
    }

    public String getUnit() {
        return unit;
    }
}
