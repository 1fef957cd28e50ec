/*
 * Describes one bundled product card inside a connected service's details: id, title, subtitle,
 * URL, image URL and two colour codes, all as strings. Each value has a getter and a has-method
 * that delegates to the inherited hasStringValue, and there are no setters.
 */
package ru.quararo.services.storage.entities;

import ru.zenbeno.data.core.BaseEntity;

public class DataEntityServiceDetailedCurrentBundled extends BaseEntity {

    private String id;
    private String title;
    private String subtitle;
    private String url;
    private String imageUrl;
    /**
     * colorCode1 and colorCode2 are kept as two separate raw strings; nothing here relates them or
     * parses them.
     */
    private String colorCode1;
    private String colorCode2;

    public String getId() {
        return id;
    }

    public boolean hasId() {
        return hasStringValue(id);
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

    public String getUrl() {
        return url;
    }

    public boolean hasUrl() {
        return hasStringValue(url);
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public boolean hasImageUrl() {
        return hasStringValue(imageUrl);
    }

    public String getColorCode1() {
        return colorCode1;
    }

    public boolean hasColorCode1() {
        return hasStringValue(colorCode1);
    }

    public String getColorCode2() {
        return colorCode2;
    }

    public boolean hasColorCode2() {
        return hasStringValue(colorCode2);
    }
}
