/*
 * Holds one skipping quota: a name, a unit, a period, a value and an unlimited marker. String
 * fields use the inherited string helper for their has-checks.
 */
package ru.ralrovik.mlk.storage.data.entities;

import ru.zenbeno.data.core.BaseEntity;

public class DataEntityTariffSkippingQuota extends BaseEntity {

    /**
     * Boxed Boolean, so the marker can be absent as well as true or false; the field and the
     * method share the name isUnlim, which Java allows.
     */
    private Boolean isUnlim;

    private String name;

    private String unit;

    private String unitPeriod;

    private String value;

    public boolean isUnlim() {
        // Null-safe read: null and FALSE both return false, and only TRUE returns true. The null
        // test comes first, so auto-unboxing never meets a null.
        return isUnlim != null && this.isUnlim;
    }

    public String getName() {
        return name;
    }

    public boolean hasName() {
        return hasStringValue(name);
    }

    public String getUnit() {
        return unit;
    }

    public boolean hasUnit() {
        return hasStringValue(unit);
    }

    public String getUnitPeriod() {
        return unitPeriod;
    }

    public boolean hasUnitPeriod() {
        return hasStringValue(unitPeriod);
    }

    public String getValue() {
        return value;
    }

    public boolean hasValue() {
        return hasStringValue(value);
    }
}
