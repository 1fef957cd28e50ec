package ru.ralrovik.mlk.storage.data.entities;

import ru.zenbeno.data.core.BaseEntity;

/**
 * A text of the SBP top-up modal and its place.
 */
public class DataEntityTopupSbpInfoInfoModal extends BaseEntity {

    private String text;
    private int priority;

    public String getText() {
        return text;
    }

    public boolean hasText() {
        return hasStringValue(text);
    }

    public int getPriority() {
        return priority;
    }
}
