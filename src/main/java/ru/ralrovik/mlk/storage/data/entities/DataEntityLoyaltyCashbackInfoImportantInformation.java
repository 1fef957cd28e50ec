/*
 * Styled notice for cashback info: background and content colour codes, an image link, a subtitle
 * and a title, all kept as strings. Each has a getter and a presence check through the inherited
 * hasStringValue. The class does not parse or validate the colour codes; they are returned exactly
 * as stored.
 */
package ru.ralrovik.mlk.storage.data.entities;

import ru.zenbeno.data.core.BaseEntity;

public class DataEntityLoyaltyCashbackInfoImportantInformation extends BaseEntity {

    private String backgroundColorCode;
    private String contentColorCode;
    private String imageUrl;
    private String subtitle;
    private String title;

    public String getBackgroundColorCode() { return backgroundColorCode; }

    public String getContentColorCode() { return contentColorCode; }

    public String getImageUrl() { return imageUrl; }

    public String getSubtitle() { return subtitle; }

    public String getTitle() { return title; }

    public boolean hasBackgroundColorCode() { return hasStringValue(backgroundColorCode); }

    public boolean hasContentColorCode() { return hasStringValue(contentColorCode); }

    public boolean hasImageUrl() { return hasStringValue(imageUrl); }

    public boolean hasSubtitle() { return hasStringValue(subtitle); }

    public boolean hasTitle() { return hasStringValue(title); }
}
