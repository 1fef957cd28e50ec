/*
 * Response entity for one country's screen, nesting option categories, banners and info blocks
 * under the country's identity fields. activeOptions and availableOptions both hold
 * DataEntityRoamingCountryCategory lists, which in turn hold DataEntityRoamingCountryOption
 * entries with badges, captions and params, so option data sits three levels deep. Each list and
 * string field has a has check that delegates to the inherited helpers, and every getter returns
 * its field directly.
 */
package ru.quararo.roaming.storage.data.entities;

import java.util.List;

import ru.quararo.components.storage.data.entities.DataEntityApiResponse;

public class DataEntityRoamingCountryDetailed extends DataEntityApiResponse {

    /**
     * Both lists use the same category type; an option's own isActive flag is kept apart from
     * which list carries it.
     */
    private List<DataEntityRoamingCountryCategory> activeOptions;
    private List<DataEntityRoamingCountryCategory> availableOptions;
    /**
     * Singular field with the singular accessors getBanner and hasBanner, unlike getBanners in
     * DataEntityRoaming.
     */
    private List<DataEntityRoamingBanner> banner;
    private String caption;
    private String countryFlag;
    private String countryId;
    private List<DataEntityRoamingCountryInfo> countryInfo;
    private String countryName;
    private String countryWallpaper;

    public List<DataEntityRoamingCountryCategory> getActiveOptions() {
        return activeOptions;
    }

    public List<DataEntityRoamingCountryCategory> getAvailableOptions() {
        return availableOptions;
    }

    public List<DataEntityRoamingBanner> getBanner() {
        return banner;
    }

    public String getCaption() {
        return caption;
    }

    public String getCountryFlag() {
        return countryFlag;
    }

    public String getCountryId() {
        return countryId;
    }

    public List<DataEntityRoamingCountryInfo> getCountryInfo() {
        return countryInfo;
    }

    public String getCountryName() {
        return countryName;
    }

    public String getCountryWallpaper() {
        return countryWallpaper;
    }

    public boolean hasActiveOptions() {
        return hasListValue(activeOptions);
    }

    public boolean hasAvailableOptions() {
        return hasListValue(availableOptions);
    }

    public boolean hasBanner() {
        return hasListValue(banner);
    }

    public boolean hasCaption() {
        return hasStringValue(caption);
    }

    public boolean hasCountryFlag() {
        return hasStringValue(countryFlag);
    }

    public boolean hasCountryId() {
        return hasStringValue(countryId);
    }

    public boolean hasCountryInfo() {
        return hasListValue(countryInfo);
    }

    public boolean hasCountryName() {
        return hasStringValue(countryName);
    }

    public boolean hasCountryWallpaper() {
        return hasStringValue(countryWallpaper);
    }
}
