/*
 * A read-only block of three texts and four colour codes, each string with its own hasStringValue
 * check. The colour codes are kept as raw strings; nothing here parses them or supplies a default,
 * so a caller must fall back on its own when a has-method returns false. Each colour can be
 * present or absent regardless of the others.
 */
package ru.ralrovik.mlk.storage.data.entities;

import ru.zenbeno.data.core.BaseEntity;

/**
 * An important-information block of a detailed loyalty offer, with its colours.
 */
public class DataEntityLoyaltyOfferDetailedImportant extends BaseEntity {

    private String title;
    private String subtitle;
    private String imageUrl;
    /**
     * A general colour that sits beside the three specific ones below. This class leaves it to the
     * caller to decide which one takes precedence.
     */
    private String colorCode;
    private String titleColorCode;
    private String imageColorCode;
    private String backgroundColorCode;

    public String getTitle() {
        return title;
    }

    public boolean hasTitle() {
        return hasStringValue(title);
    }

    public String getSubtitle() {
        return subtitle;
    }

    public boolean hasSubtitle() {
        return hasStringValue(subtitle);
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public boolean hasImageUrl() {
        return hasStringValue(imageUrl);
    }

    public String getColorCode() {
        return colorCode;
    }

    public boolean hasColorCode() {
        return hasStringValue(colorCode);
    }

    public String getTitleColorCode() {
        return titleColorCode;
    }

    public boolean hasTitleColorCode() {
        return hasStringValue(titleColorCode);
    }

    public String getImageColorCode() {
        return imageColorCode;
    }

    public boolean hasImageColorCode() {
        return hasStringValue(imageColorCode);
    }

    public String getBackgroundColorCode() {
        return backgroundColorCode;
    }

    public boolean hasBackgroundColorCode() {
        return hasStringValue(backgroundColorCode);
    }
}
