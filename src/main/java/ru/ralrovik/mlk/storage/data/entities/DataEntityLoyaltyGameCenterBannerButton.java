/*
 * Holds a banner button's text, color and link as read-only strings; each has a has-method that
 * routes the value through the inherited hasStringValue check so callers can test it before using
 * the getter.
 */
package ru.ralrovik.mlk.storage.data.entities;

import ru.zenbeno.data.core.BaseEntity;

public class DataEntityLoyaltyGameCenterBannerButton extends BaseEntity {

    private String text;
    private String color;
    private String link;

    public String getText() {
        return text;
    }

    public boolean hasText() {
        return hasStringValue(text);
    }

    public String getColor() {
        return color;
    }

    public boolean hasColor() {
        return hasStringValue(color);
    }

    public String getLink() {
        return link;
    }

    public boolean hasLink() {
        return hasStringValue(link);
    }
}
