/*
 * General detail block of cashback info carrying a story id, button text and title. Each string
 * has a getter and a presence check through the inherited hasStringValue, and nothing in the class
 * assigns the fields.
 */
package ru.ralrovik.mlk.storage.data.entities;

import ru.zenbeno.data.core.BaseEntity;

public class DataEntityLoyaltyCashbackInfoContent extends BaseEntity {

    private String storyId;
    private String textButton;
    private String title;

    public String getStoryId() { return storyId; }

    public String getTextButton() { return textButton; }

    public String getTitle() { return title; }

    public boolean hasStoryId() { return hasStringValue(storyId); }

    public boolean hasTextButton() { return hasStringValue(textButton); }

    public boolean hasTitle() { return hasStringValue(title); }
}
