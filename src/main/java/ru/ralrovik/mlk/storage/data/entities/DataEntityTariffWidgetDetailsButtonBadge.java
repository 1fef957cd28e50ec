/*
 * Describes a badge shown on a widget details button: a colour, a title, an icon URL and a badge
 * type, all strings.
 */
package ru.ralrovik.mlk.storage.data.entities;

import ru.zenbeno.data.core.BaseEntity;

public class DataEntityTariffWidgetDetailsButtonBadge extends BaseEntity {

    private String color;
    private String title;
    private String iconUrl;
    private String badgeType;

    /**
     * Every getter returns its raw field, which may be null; use the matching has method first.
     */
    public String getBadgeType() {
        return badgeType;
    }

    public String getColor() {
        return color;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Each has method goes through the inherited string helper.
     */
    public boolean hasBadgeType() {
        return hasStringValue(badgeType);
    }

    public boolean hasColor() {
        return hasStringValue(color);
    }

    public boolean hasIconUrl() {
        return hasStringValue(iconUrl);
    }

    public boolean hasTitle() {
        return hasStringValue(title);
    }
}
