/*
 * Wraps a raw TV banner attribute record and carries a separately set image URL, which
 * LoaderTvInfo fills with the large image address, prefixed with https when it starts with "//".
 */
package ru.ralrovik.mlk.logic.entities;

import ru.ralrovik.mlk.storage.data.entities.externals.DataEntityRalrovikTvBannerAttrs;

public class EntityRalrovikTvBannerAttrs extends EntityWrapper<DataEntityRalrovikTvBannerAttrs> {
    private String imageUrl;

    public EntityRalrovikTvBannerAttrs(DataEntityRalrovikTvBannerAttrs data) {
        super(data);
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public boolean hasImageUrl() {
        return hasStringValue(imageUrl);
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }
}
