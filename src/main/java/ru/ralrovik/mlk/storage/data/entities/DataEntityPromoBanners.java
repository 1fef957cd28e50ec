/*
 * Promo-banner response using the imported banner type; the setter stores the given list
 * reference, and hasBanners defers to the inherited list helper.
 */
package ru.ralrovik.mlk.storage.data.entities;

import java.util.List;

import ru.quararo.components.storage.data.entities.DataEntityApiResponse;
import ru.quararo.promobanner.storage.entities.DataEntityPromoBanner;

public class DataEntityPromoBanners extends DataEntityApiResponse {

    private List<DataEntityPromoBanner> banners;

    public List<DataEntityPromoBanner> getBanners() {
        return banners;
    }

    public void setBanners(List<DataEntityPromoBanner> banners) {
        this.banners = banners;
    }

    public boolean hasBanners() {
        return hasListValue(banners);
    }
}
