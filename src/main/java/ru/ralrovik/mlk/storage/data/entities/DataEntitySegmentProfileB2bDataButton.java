/*
 * Holds the text and target address of the b2b personal data button, each with a has-check through
 * the inherited hasStringValue.
 */
package ru.ralrovik.mlk.storage.data.entities;

import ru.zenbeno.data.core.BaseEntity;

/**
 * The button of the b2b personal data status.
 */
public class DataEntitySegmentProfileB2bDataButton extends BaseEntity {

    private String text;
    private String buttonUrl;

    public String getText() {
        return text;
    }

    public boolean hasText() {
        return hasStringValue(text);
    }

    public String getButtonUrl() {
        return buttonUrl;
    }

    public boolean hasButtonUrl() {
        return hasStringValue(buttonUrl);
    }
}
