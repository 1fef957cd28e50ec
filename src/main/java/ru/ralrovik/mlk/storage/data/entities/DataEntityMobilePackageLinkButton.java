/*
 * Holds the text and link of a mobile package button, each paired with a has-check through the
 * inherited hasStringValue.
 */
package ru.ralrovik.mlk.storage.data.entities;

import ru.zenbeno.data.core.BaseEntity;

/**
 * The link button of a mobile package.
 */
public class DataEntityMobilePackageLinkButton extends BaseEntity {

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
