/*
 * Describes one option parameter by five strings: icon URL, title, value, unit and unit period.
 * Unlike the expenses value entity, the value here is text, so hasValue uses the string helper
 * rather than a null test, and any numeric use needs parsing by the caller.
 */
package ru.ralrovik.mlk.storage.data.entities;

import ru.zenbeno.data.core.BaseEntity;

public class DataEntityRoamingCountryOptionParam extends BaseEntity {

    private String iconUrl;
    private String title;
    private String value;
    private String unit;
    private String unitPeriod;

    public String getIconUrl() {
        return iconUrl;
    }

    public boolean hasIconUrl() {
        return hasStringValue(iconUrl);
    }

    public String getTitle() {
        return title;
    }

    public boolean hasTitle() {
        return hasStringValue(title);
    }

    public String getValue() {
        return value;
    }

    public boolean hasValue() {
        return hasStringValue(value);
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
}
