/*
 * Remaining volume held as two unparsed strings, value and unit, each with a hasStringValue
 * presence check.
 */
package ru.ralrovik.mlk.storage.data.entities;

import ru.zenbeno.data.core.BaseEntity;

public class DataEntityMoneyBoxRestVolume extends BaseEntity {

    private String value;
    private String unit;

    public String getUnit() {
        return unit;
    }

    public String getValue() {
        return value;
    }

    public boolean hasUnit() {
        return hasStringValue(unit);
    }

    public boolean hasValue() {
        return hasStringValue(value);
    }
}
