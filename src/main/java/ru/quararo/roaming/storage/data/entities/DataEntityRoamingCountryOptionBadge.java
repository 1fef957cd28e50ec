/*
 * Entity for a badge on an option: a color string and a title text, each with a has check through
 * the inherited hasStringValue. Getters may return null.
 */
package ru.quararo.roaming.storage.data.entities;

import ru.zenbeno.data.core.BaseEntity;

public class DataEntityRoamingCountryOptionBadge extends BaseEntity {

    private String color;
    private String title;

    public String getColor() {
        return color;
    }

    public String getTitle() {
        return title;
    }

    public boolean hasColor() {
        return hasStringValue(color);
    }

    public boolean hasTitle() {
        return hasStringValue(title);
    }
}
