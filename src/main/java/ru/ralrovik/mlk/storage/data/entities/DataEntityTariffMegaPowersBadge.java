/*
 * Read-only badge entry with five string fields and an Integer counter limit, each with a getter
 * and a presence check. The strings go through the base class's hasStringValue, and the limit uses
 * a null test.
 */
package ru.ralrovik.mlk.storage.data.entities;

import ru.zenbeno.data.core.BaseEntity;

/**
 * A badge of the MegaPowers tariff.
 */
public class DataEntityTariffMegaPowersBadge extends BaseEntity {

    private String type;
    private String title;
    private String color;
    private String iconUrl;
    private String location;
    /**
     * Boxed, so a missing limit can be told apart from zero: hasCounterLimit is true for a limit
     * of 0, and getCounterLimit returns null when none was given, which throws if unboxed to int.
     */
    private Integer counterLimit;

    public String getType() {
        return type;
    }

    public boolean hasType() {
        return hasStringValue(type);
    }

    public String getTitle() {
        return title;
    }

    public boolean hasTitle() {
        return hasStringValue(title);
    }

    public String getColor() {
        return color;
    }

    public boolean hasColor() {
        return hasStringValue(color);
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public boolean hasIconUrl() {
        return hasStringValue(iconUrl);
    }

    public String getLocation() {
        return location;
    }

    public boolean hasLocation() {
        return hasStringValue(location);
    }

    public Integer getCounterLimit() {
        return counterLimit;
    }

    public boolean hasCounterLimit() {
        return counterLimit != null;
    }
}
