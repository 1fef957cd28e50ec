/*
 * Single quota entry with a name, unit, unit period, string value and an unlimited flag. The
 * string fields are checked through the BaseEntity helper.
 */
package ru.quararo.tariffs.storage.data.entities;

import ru.zenbeno.data.core.BaseEntity;

public class DataEntityTariffSkippingQuota extends BaseEntity {

    private String name;

    private String unit;

    private String unitPeriod;

    private String value;

    private Boolean isUnlim;

    public String getName() {
        return name;
    }

    public String getUnit() {
        return unit;
    }

    public String getUnitPeriod() {
        return unitPeriod;
    }

    public String getValue() {
        return value;
    }

    public boolean hasName() {
        return hasStringValue(name);
    }

    public boolean hasUnit() {
        return hasStringValue(unit);
    }

    public boolean hasUnitPeriod() {
        return hasStringValue(unitPeriod);
    }

    public boolean hasValue() {
        return hasStringValue(value);
    }

    public boolean isUnlim() {
        // The flag is a boxed Boolean, so the null check comes first to avoid unboxing null. Null
        // or FALSE give false; only TRUE gives true.
        return isUnlim != null && isUnlim;
    }
}
