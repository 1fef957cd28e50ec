/*
 * Describes one widget details button: a title, an icon URL, an in-app URL and optional badges.
 * Each field has a getter and a has check.
 */
package ru.ralrovik.mlk.storage.data.entities;

import java.util.List;

import ru.zenbeno.data.core.BaseEntity;

public class DataEntityTariffWidgetDetailsButton extends BaseEntity {

    private String title;
    private String iconUrl;
    private String inAppUrl;
    /**
     * Stays null unless filled from outside these methods; hasBadges goes through the inherited
     * list helper.
     */
    private List<DataEntityTariffWidgetDetailsButtonBadge> badges;

    public List<DataEntityTariffWidgetDetailsButtonBadge> getBadges() {
        return badges;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public String getInAppUrl() {
        return inAppUrl;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Check this before iterating getBadges, which returns the raw field.
     */
    public boolean hasBadges() {
        return hasListValue(badges);
    }

    public boolean hasIconUrl() {
        return hasStringValue(iconUrl);
    }

    public boolean hasInAppUrl() {
        return hasStringValue(inAppUrl);
    }

    public boolean hasTitle() {
        return hasStringValue(title);
    }
}
