/*
 * Holds the string fields of a cashback banner: image, story id, subtitle, button text and title.
 * Each has a getter and a presence check through the inherited hasStringValue.
 */
package ru.ralrovik.mlk.storage.data.entities;

import ru.zenbeno.data.core.BaseEntity;

public class DataEntityLoyaltyCashbackBannerContent extends BaseEntity {

    private String image;
    private String storyId;
    private String subtitle;
    private String textButton;
    private String title;

    /**
     * getImageUrl and hasImageUrl both read the field named image, so the accessor name and the
     * field name differ.
     */
    public String getImageUrl() { return image; }

    public String getStoryId() { return storyId; }

    public String getSubtitle() { return subtitle; }

    public String getTextButton() { return textButton; }

    public String getTitle() { return title; }

    public boolean hasImageUrl() { return hasStringValue(image); }

    public boolean hasStoryId() { return hasStringValue(storyId); }

    public boolean hasSubtitle() { return hasStringValue(subtitle); }

    public boolean hasTextButton() { return hasStringValue(textButton); }

    public boolean hasTitle() { return hasStringValue(title); }
}
