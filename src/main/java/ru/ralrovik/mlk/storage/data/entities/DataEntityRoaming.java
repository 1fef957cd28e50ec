/*
 * A response for a roaming summary: a main title, an additional title, a list of popular countries
 * and a list of banners, each with a presence check.
 */
package ru.ralrovik.mlk.storage.data.entities;

import java.util.List;

import ru.quararo.components.storage.data.entities.DataEntityApiResponse;
import ru.quararo.roaming.storage.data.entities.DataEntityRoamingBanner;
import ru.quararo.roaming.storage.data.entities.DataEntityRoamingCountry;

public class DataEntityRoaming extends DataEntityApiResponse {

    /**
     * Fields are protected rather than private, so subclasses and other classes in this package
     * can read them directly without going through the getters.
     */
    protected String titleMain;
    protected String titleAdditional;
    protected List<DataEntityRoamingCountry> popularCountries;
    /**
     * Exposed through getBanners and hasBanners, although the field is named banner.
     */
    protected List<DataEntityRoamingBanner> banner;

    public String getTitleMain() {
        return titleMain;
    }

    public boolean hasTitleMain() {
        return hasStringValue(titleMain);
    }

    public String getTitleAdditional() {
        return titleAdditional;
    }

    public boolean hasTitleAdditional() {
        return hasStringValue(titleAdditional);
    }

    public List<DataEntityRoamingCountry> getPopularCountries() {
        return popularCountries;
    }

    public boolean hasPopularCountries() {
        return hasListValue(popularCountries);
    }

    public List<DataEntityRoamingBanner> getBanners() {
        return banner;
    }

    public boolean hasBanners() {
        return hasListValue(banner);
    }
}
