package ru.quararo.tariffs.storage.data.entities;

import ru.zenbeno.data.core.BaseEntity;

/**
 * A badge of a rate plan: its title and colour.
 */
public class DataEntityTariffRatePlanBadge extends BaseEntity {

    private String title;
    private String color;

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
}
