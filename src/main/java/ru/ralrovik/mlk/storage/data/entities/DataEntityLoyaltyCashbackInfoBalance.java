/*
 * Text and image for the balance section of cashback info: image, subtitle, button text and title.
 * Each has a getter and a presence check through the inherited hasStringValue.
 */
package ru.ralrovik.mlk.storage.data.entities;

import ru.zenbeno.data.core.BaseEntity;

public class DataEntityLoyaltyCashbackInfoBalance extends BaseEntity{

    private String image;
    private String subtitle;
    private String textButton;
    private String title;

    /**
     * The field is named image; getImageUrl and hasImageUrl both read it.
     */
    public String getImageUrl() { return image; }

    public String getSubtitle() { return subtitle; }

    public String getTextButton() { return textButton; }

    public String getTitle() { return title; }

    public boolean hasImageUrl() { return hasStringValue(image); }

    public boolean hasSubtitle() { return hasStringValue(subtitle); }

    public boolean hasTextButton() { return hasStringValue(textButton); }

    public boolean hasTitle() { return hasStringValue(title); }
}
