/*
 * Label shown on an offer, made of text and a color string, each with a getter and the inherited
 * hasStringValue check; the color stays an unparsed string.
 */
package ru.ralrovik.mlk.storage.data.entities;

import ru.zenbeno.data.core.BaseEntity;

public class DataEntityServicesOfferBadge extends BaseEntity {

    private String text;

    private String color;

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
}
