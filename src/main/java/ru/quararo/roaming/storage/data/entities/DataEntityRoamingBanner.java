/*
 * Entity for one banner: an image URL plus in-app and site link targets, each with a has check
 * that delegates to the inherited hasStringValue. Getters return the fields directly and may
 * return null.
 */
package ru.quararo.roaming.storage.data.entities;

import ru.zenbeno.data.core.BaseEntity;

public class DataEntityRoamingBanner extends BaseEntity {

    private String imageUrl;
    private String inAppUrl;
    private String siteUrl;

    public String getImageUrl() {
        return imageUrl;
    }

    public String getInAppUrl() {
        return inAppUrl;
    }

    public String getSiteUrl() {
        return siteUrl;
    }

    public boolean hasImageUrl() {
        return hasStringValue(imageUrl);
    }

    public boolean hasInAppUrl() {
        return hasStringValue(inAppUrl);
    }

    public boolean hasSiteUrl() {
        return hasStringValue(siteUrl);
    }
}
