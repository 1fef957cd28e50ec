package ru.quararo.components.storage.data.entities;

import ru.zenbeno.data.core.BaseEntity;

/**
 * The status of a profile as the server names it: its id and its text.
 */
public class DataEntityProfileStatus extends BaseEntity {
    private String id;
    private String text;

    public DataEntityProfileStatus(String id, String text) {
        this.id = id;
        this.text = text;
    }

    public String getId() {
        return id;
    }

    public String getText() {
        return text;
    }
}
