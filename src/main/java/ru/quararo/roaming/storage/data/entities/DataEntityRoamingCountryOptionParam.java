/*
 * Entity for one displayed parameter of an option, such as an icon, a title and a value with its
 * unit and unit period, all kept as strings.
 */
package ru.quararo.roaming.storage.data.entities;

import ru.zenbeno.data.core.BaseEntity;

public class DataEntityRoamingCountryOptionParam extends BaseEntity {

    private String iconUrl;
    private String title;
    private String unit;
    private String unitPeriod;
    /**
     * The value is a string, not a number, so any arithmetic needs parsing first; hasValue only
     * reports whether the inherited string check accepts it.
     */
    private String value;

    public String getIconUrl() {
        return iconUrl;
    }

    public String getTitle() {
        return title;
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

    public boolean hasIconUrl() {
        return hasStringValue(iconUrl);
    }

    public boolean hasTitle() {
        return hasStringValue(title);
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
}
