/*
 * Holds one attribute of an identification document type: a group id, a name and a text.
 */
package ru.ralrovik.mlk.storage.data.entities;

import ru.zenbeno.data.core.BaseEntity;

/**
 * An attribute of an identification document type.
 */
public class DataEntityProfileEndUserDocumentAttribute extends BaseEntity {

    private int groupId;
    private String name;
    private String text;

    /**
     * A primitive int with no has-check, so an unset group id reads as 0.
     */
    public int getGroupId() {
        return groupId;
    }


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
}
