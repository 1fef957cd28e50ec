/*
 * One highlighted item for an offer: colour codes for background and content, an image link, a
 * title and a crossed title. All are strings with getters and checks through the inherited
 * hasStringValue.
 */
package ru.ralrovik.mlk.storage.data.entities;

import ru.zenbeno.data.core.BaseEntity;

public class DataEntityLoyaltyOfferImportant extends BaseEntity {

    private String backgroundColorCode;
    private String contentColorCode;
    /**
     * crossedTitle is a separate string from title with its own check, so either can be present
     * alone, and the class does not combine them.
     */
    private String crossedTitle;
    private String imageUrl;
    private String title;

    public String getBackgroundColorCode() { return backgroundColorCode; }

    public String getContentColorCode() { return contentColorCode; }

    public String getCrossedTitle() { return crossedTitle; }

    public String getImageUrl() { return imageUrl; }

    public String getTitle() { return title; }

    public boolean hasBackgroundColorCode() { return hasStringValue(backgroundColorCode); }

    public boolean hasContentColorCode() { return hasStringValue(contentColorCode); }

    public boolean hasCrossedTitle() { return hasStringValue(crossedTitle); }

    public boolean hasImageUrl() { return hasStringValue(imageUrl); }

    public boolean hasTitle() { return hasStringValue(title); }
}
