/*
 * Read-only item with a title, subtitle, image URL and four separate colour codes: one general
 * code, and one each for the title, image and background. Nothing in this class assigns the
 * fields.
 */
package ru.quararo.services.storage.entities;

import ru.zenbeno.data.core.BaseEntity;

/**
 * One important-information item with its colour codes.
 */
public class DataEntityServiceImportant extends BaseEntity {

    private String title;
    private String subtitle;
    private String imageUrl;
    private String colorCode;
    private String titleColorCode;
    private String imageColorCode;
    private String backgroundColorCode;

    public String getTitle() {
        return title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getColorCode() {
        return colorCode;
    }

    /**
     * Only the general colorCode has a presence check; the title, image and background codes are
     * returned as stored, with no matching check.
     */
    public boolean hasColorCode() {
        return hasStringValue(colorCode);
    }

    public String getTitleColorCode() {
        return titleColorCode;
    }

    public String getImageColorCode() {
        return imageColorCode;
    }

    public String getBackgroundColorCode() {
        return backgroundColorCode;
    }
}
