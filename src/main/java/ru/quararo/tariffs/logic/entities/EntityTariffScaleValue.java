package ru.quararo.tariffs.logic.entities;

import ru.zenbeno.data.core.BaseEntity;

/**
 * The scale value of a param group: its unit and the value that sets the icon level.
 */
public class EntityTariffScaleValue extends BaseEntity {

    private final String unit;
    private final Integer value;

    public EntityTariffScaleValue(String unit, Integer value) {
        this.unit = unit;
        this.value = value;
    }

    public String getUnit() {
        return unit;
    }

    public Integer getValue() {
        return value;
    }
}
