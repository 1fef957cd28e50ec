/*
 * Holds one badge with a type, a color and a title, all strings. The main response and active
 * options both use it in lists, and each field has a has-check through hasStringValue.
 */
package ru.ralrovik.mlk.storage.data.entities;

import ru.zenbeno.data.core.BaseEntity;

public class DataEntityAgentEveMainBadge extends BaseEntity {
    private String badgeType;
    private String color;
    private String title;

    public String getBadgeType() {
        return badgeType;
    }

    public String getColor() {
        return color;
    }

    public String getTitle() {
        return title;
    }

    public boolean hasBadgeType() {
        return hasStringValue(badgeType);
    }

    public boolean hasColor() {
        return hasStringValue(color);
    }

    public boolean hasTitle() {
        return hasStringValue(title);
    }
}
