/*
 * Pairs a button text with a link, both plain strings checked through the inherited
 * hasStringValue; the express limit uses this type for its details button.
 */
package ru.ralrovik.mlk.storage.data.entities;

import ru.zenbeno.data.core.BaseEntity;

/**
 * A button with a text and a link.
 */
public class DataEntityBalanceLimitsButton extends BaseEntity {

    private String text;
    private String link;

    public String getText() {
        return text;
    }

    public boolean hasText() {
        return hasStringValue(text);
    }

    public String getLink() {
        return link;
    }

    public boolean hasLink() {
        return hasStringValue(link);
    }
}
