/*
 * Describes a badge shown with a tariff or price: category, color, icon, location, title and type
 * as strings, plus an optional counter limit. All fields are read-only here. Strings are tested
 * with the inherited hasStringValue and the counter limit with a plain null check.
 */
package ru.quararo.tariffs.storage.data.entities;

import ru.zenbeno.data.core.BaseEntity;

public class DataEntityTariffBadge extends BaseEntity {

    private String category;
    private String color;
    private Integer counterLimit;
    private String iconUrl;
    private String location;
    private String title;
    private String type;

    public String getCategory() {
        return category;
    }

    public String getColor() {
        return color;
    }

    public Integer getCounterLimit() {
        return counterLimit;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public String getLocation() {
        return location;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public boolean hasCategory() {
        return hasStringValue(category);
    }

    public boolean hasColor() {
        return hasStringValue(color);
    }

    /**
     * Zero or a negative value counts as present, because only null is rejected.
     */
    public boolean hasCounterLimit() {
        return counterLimit != null;
    }

    public boolean hasIconUrl() {
        return hasStringValue(iconUrl);
    }

    public boolean hasLocation() {
        return hasStringValue(location);
    }

    public boolean hasTitle() {
        return hasStringValue(title);
    }

    public boolean hasType() {
        return hasStringValue(type);
    }
}
