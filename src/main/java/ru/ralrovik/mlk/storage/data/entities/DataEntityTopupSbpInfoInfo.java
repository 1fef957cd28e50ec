/*
 * Read-only SBP top-up block with a title, button text, a stories id and a list of modal texts.
 */
package ru.ralrovik.mlk.storage.data.entities;

import java.util.List;

import ru.zenbeno.data.core.BaseEntity;

/**
 * The SBP top-up block: title, button, stories and modal texts.
 */
public class DataEntityTopupSbpInfoInfo extends BaseEntity {

    private String title;
    private String buttonText;
    private String storiesId;
    /**
     * Each modal entry holds a text and an int priority. getModal returns the list as stored,
     * which may be null, and this class has no presence check for it.
     */
    private List<DataEntityTopupSbpInfoInfoModal> modal;

    public String getTitle() {
        return title;
    }

    public boolean hasTitle() {
        return hasStringValue(title);
    }

    public String getButtonText() {
        return buttonText;
    }

    public boolean hasButtonText() {
        return hasStringValue(buttonText);
    }

    public String getStoriesId() {
        return storiesId;
    }

    public boolean hasStoriesId() {
        return hasStringValue(storiesId);
    }

    public List<DataEntityTopupSbpInfoInfoModal> getModal() {
        return modal;
    }
}
