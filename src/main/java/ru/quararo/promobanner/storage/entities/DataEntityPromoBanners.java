/*
 * Wraps the list of banners from the banner list endpoint; hasBanners checks the list through the
 * base class's hasListValue helper before it is read.
 */
package ru.quararo.promobanner.storage.entities;

import java.util.List;

import ru.quararo.components.storage.data.entities.DataEntityApiResponse;

public class DataEntityPromoBanners extends DataEntityApiResponse {

    private List<DataEntityPromoBanner> banners;

    public List<DataEntityPromoBanner> getBanners() {
        return banners;
    }

    public boolean hasBanners() {
        return hasListValue(banners);
    }

    public void setBanners(List<DataEntityPromoBanner> banners) {
        this.banners = banners;
    }
}
