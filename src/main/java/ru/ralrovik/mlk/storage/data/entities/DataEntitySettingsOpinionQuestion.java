/*
 * Holds one survey question by its id and text, each read-only, with a has-check through the
 * inherited hasStringValue.
 */
package ru.ralrovik.mlk.storage.data.entities;

import ru.zenbeno.data.core.BaseEntity;

/**
 * A question of the opinion survey.
 */
public class DataEntitySettingsOpinionQuestion extends BaseEntity {

    private String id;
    private String text;

    public String getId() {
        return id;
    }

    public boolean hasId() {
        return hasStringValue(id);
    }

    public String getText() {
        return text;
    }

    public boolean hasText() {
        return hasStringValue(text);
    }
}
