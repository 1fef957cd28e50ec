/*
 * Wraps the banner list that sits in the data field of an external response and exposes it through
 * banner-named accessors. hasBanners uses the inherited list check.
 */
package ru.ralrovik.mlk.storage.data.entities.externals;

import java.util.List;

public class DataEntityRalrovikTvBanners extends DataEntityExternalResponse {

    private List<DataEntityRalrovikTvBanner> data;

    public List<DataEntityRalrovikTvBanner> getBanners() {
        return data;
    }

    public boolean hasBanners() {
        return hasListValue(data);
    }

    public void setBanners(List<DataEntityRalrovikTvBanner> data) {
        this.data = data;
    }
}
