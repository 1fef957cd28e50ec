/*
 * One group-description entry with an icon, a type and text. Each string has a has-method that
 * uses hasStringValue.
 */
package ru.ralrovik.mlk.storage.data.entities;

import ru.zenbeno.data.core.BaseEntity;

public class DataEntityFamilyGroupDescription extends BaseEntity {

    private String descriptionIcon;
    private String descriptionType;
    private String text;

    public String getDescriptionIcon() {
        return descriptionIcon;
    }

    /**
     * descriptionType is a free-form String, so any branching on it is done by callers that
     * compare raw values.
     */
    public String getDescriptionType() {
        return descriptionType;
    }

    public String getText() {
        return text;
    }

    public boolean hasDescriptionIcon() {
        return hasStringValue(descriptionIcon);
    }

    public boolean hasDescriptionType() {
        return hasStringValue(descriptionType);
    }

    public boolean hasText() {
        return hasStringValue(text);
    }
}
