/*
 * Response entity for the main roaming screen, holding banners, popular countries and two titles,
 * with getters and has checks that delegate to the inherited list and string helpers.
 */
package ru.quararo.roaming.storage.data.entities;

import java.util.List;

import ru.quararo.components.storage.data.entities.DataEntityApiResponse;

public class DataEntityRoaming extends DataEntityApiResponse {

    /**
     * These fields are protected, unlike the other entities here, so subclasses can read them
     * directly. The list field is the singular banner, while its accessors say Banners.
     */
    protected List<DataEntityRoamingBanner> banner;
    protected List<DataEntityRoamingCountry> popularCountries;
    protected String titleAdditional;
    protected String titleMain;

    public List<DataEntityRoamingBanner> getBanners() {
        return banner;
    }

    public List<DataEntityRoamingCountry> getPopularCountries() {
        return popularCountries;
    }

    public String getTitleAdditional() {
        return titleAdditional;
    }

    public String getTitleMain() {
        return titleMain;
    }

    public boolean hasBanners() {
        return hasListValue(banner);
    }

    public boolean hasPopularCountries() {
        return hasListValue(popularCountries);
    }

    public boolean hasTitleAdditional() {
        return hasStringValue(titleAdditional);
    }

    public boolean hasTitleMain() {
        return hasStringValue(titleMain);
    }
}
