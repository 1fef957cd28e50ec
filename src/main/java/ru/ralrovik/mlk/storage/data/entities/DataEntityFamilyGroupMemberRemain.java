/*
 * Read-only model of one remaining balance entry for a family group member: measure unit, type,
 * validity end, value and an unlimited flag. The string presence checks all go through the
 * inherited string helper.
 */
package ru.ralrovik.mlk.storage.data.entities;

import ru.zenbeno.data.core.BaseEntity;

public class DataEntityFamilyGroupMemberRemain extends BaseEntity {

    private String measureUnit;
    private String type;
    private boolean unlim;
    private String validTill;
    private String value;

    public String getMeasureUnit() {
        return measureUnit;
    }

    public String getType() {
        return type;
    }

    public String getValidTill() {
        return validTill;
    }

    public String getValue() {
        return value;
    }

    public boolean hasMeasureUnit(String searchStr) {
        return hasStringValue(measureUnit);
    }

    public boolean hasType(String searchStr) {
        return hasStringValue(type);
    }

    public boolean hasValidTill(String searchStr) {
        return hasStringValue(validTill);
    }

    public boolean hasValue(String searchStr) {
        return hasStringValue(value);
    }

    /**
     * Plain accessor for the flag. It returns false when the field was never populated, since a
     * primitive boolean defaults to false.
     */
    public boolean unlim() {
        return unlim;
    }
}
