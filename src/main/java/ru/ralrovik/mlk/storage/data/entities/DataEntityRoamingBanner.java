/*
 * Describes one roaming banner by three strings: image URL, site URL and in-app URL. Each has its
 * own check through the inherited string helper, and the three are independent, so any subset may
 * be present.
 */
package ru.ralrovik.mlk.storage.data.entities;

import ru.zenbeno.data.core.BaseEntity;

public class DataEntityRoamingBanner extends BaseEntity {

    private String imageUrl;
    private String siteUrl;
    private String inAppUrl;

    public String getImageUrl() {
        return imageUrl;
    }

    public boolean hasImageUrl() {
        return hasStringValue(imageUrl);
    }

    public String getSiteUrl() {
        return siteUrl;
    }

    public boolean hasSiteUrl() {
        return hasStringValue(siteUrl);
    }

    public String getInAppUrl() {
        return inAppUrl;
    }

    public boolean hasInAppUrl() {
        return hasStringValue(inAppUrl);
    }
}
