/*
 * Holds a services offer button's text and a type string, each read-only and each with a
 * has-check.
 */
package ru.ralrovik.mlk.storage.data.entities;

import ru.zenbeno.data.core.BaseEntity;

/**
 * The list button of a services offer.
 */
public class DataEntityServicesOfferButton extends BaseEntity {

    private String text;
    private String type;

    public String getText() {
        return text;
    }

    public boolean hasText() {
        return hasStringValue(text);
    }

    public String getType() {
        return type;
    }

    public boolean hasType() {
        return hasStringValue(type);
    }
}
