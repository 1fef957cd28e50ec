/*
 * Describes one important-information item for a connected service: title, subtitle, image URL,
 * and content and background colour codes, all as strings. Each value has a getter and a
 * has-method that delegates to hasStringValue, and the colour codes are kept as raw text with no
 * parsing here.
 */
package ru.quararo.services.storage.entities;

import ru.zenbeno.data.core.BaseEntity;

public class DataEntityServiceCurrentImportant extends BaseEntity {

    private String title;
    private String subtitle;
    private String imageUrl;
    private String contentColorCode;
    private String backgroundColorCode;

    public String getImageUrl() {
        return imageUrl;
    }

    public boolean hasImageUrl() {
        return hasStringValue(imageUrl);
    }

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

    public String getContentColorCode() {
        return contentColorCode;
    }

    public boolean hasContentColorCode() {
        return hasStringValue(contentColorCode);
    }

    public String getBackgroundColorCode() {
        return backgroundColorCode;
    }

    public boolean hasBackgroundColorCode() {
        return hasStringValue(backgroundColorCode);
    }
}
