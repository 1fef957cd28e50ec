package ru.ralrovik.mlk.storage.data.entities;

import ru.zenbeno.data.core.BaseEntity;

/**
 * An amount of the cloud disk answer (volume, cost) with its unit.
 */
public class DataEntityMegadiskUnitValue extends BaseEntity {

    private int value;
    private String unit;

    public int getValue() {
        return value;
    }

    public String getUnit() {
        return unit;
    }

    public boolean hasUnit() {
        return hasStringValue(unit);
    }
}
