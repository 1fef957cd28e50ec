/*
 * Read-only card for one bundled product: an id, title, subtitle, link, image URL and two colour
 * codes, all kept as strings. The colour codes are numbered 1 and 2 with no further meaning in
 * this class, and it has getters only, with no presence checks.
 */
package ru.quararo.services.storage.entities;

import ru.zenbeno.data.core.BaseEntity;

/**
 * One bundled product card of a service.
 */
public class DataEntityServiceIncluded extends BaseEntity {

    private String id;
    private String title;
    private String subtitle;
    private String url;
    private String imageUrl;
    private String colorCode1;
    private String colorCode2;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getUrl() {
        return url;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getColorCode1() {
        return colorCode1;
    }

    public String getColorCode2() {
        return colorCode2;
    }
}
