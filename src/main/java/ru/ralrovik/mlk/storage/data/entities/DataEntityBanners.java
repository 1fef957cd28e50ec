/*
 * Wraps a list of banners in a DataEntityApiResponse subtype; hasBanners checks the list through
 * the inherited hasListValue and the getter returns the list itself.
 */
package ru.ralrovik.mlk.storage.data.entities;

import java.util.List;

import ru.quararo.components.storage.data.entities.DataEntityApiResponse;

/**
 * The banners answer: the banners of a screen.
 */
public class DataEntityBanners extends DataEntityApiResponse {

    private List<DataEntityBanner> banners;

    public List<DataEntityBanner> getBanners() {
        return banners;
    }

    public boolean hasBanners() {
        return hasListValue(banners);
    }
}
