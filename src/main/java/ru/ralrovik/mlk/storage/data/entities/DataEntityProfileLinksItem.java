/*
 * Holds a profile link as three strings: a name, a display text and an address. Each has a
 * has-check through the inherited hasStringValue, and none has a setter.
 */
package ru.ralrovik.mlk.storage.data.entities;

import ru.zenbeno.data.core.BaseEntity;

/**
 * A link of the profile: name, text and address.
 */
public class DataEntityProfileLinksItem extends BaseEntity {

    private String name;
    private String text;
    private String link;

    public String getName() {
        return name;
    }

    public boolean hasName() {
        return hasStringValue(name);
    }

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
