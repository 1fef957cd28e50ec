/*
 * Badge shown on an offer, with a colour, text, an icon URL and an optional tooltip entity.
 */
package ru.quararo.services.storage.entities;

import ru.zenbeno.data.core.BaseEntity;

public class DataEntityServicesBadge extends BaseEntity {

    /**
     * Only iconUrl has a setter, so it alone can be replaced after the badge is populated.
     */
    private String color, text, iconUrl;
    private DataEntityServicesTooltip tooltip;

    public String getColor() {
        return color;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public String getText() {
        return text;
    }

    public DataEntityServicesTooltip getTooltip() {
        return tooltip;
    }

    public boolean hasColor() {
        return hasStringValue(color);
    }

    public boolean hasIconUrl() {
        return hasStringValue(iconUrl);
    }

    public boolean hasText() {
        return hasStringValue(text);
    }

    /**
     * The tooltip is an object, so its presence is a null check rather than hasStringValue.
     */
    public boolean hasTooltip() {
        return tooltip != null;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }
}
