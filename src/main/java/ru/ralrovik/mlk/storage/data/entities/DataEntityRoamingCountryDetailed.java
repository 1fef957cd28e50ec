/*
 * A response for one roaming country's details: id, name, flag, wallpaper and caption strings, two
 * lists of option categories for active and available options, a banner list and a list of country
 * info entries. Each getter returns its field directly, and each has-method uses the inherited
 * list or string helper. With no setters, fields stay null until code outside this class writes
 * them.
 */
package ru.ralrovik.mlk.storage.data.entities;

import java.util.List;

import ru.quararo.components.storage.data.entities.DataEntityApiResponse;
import ru.quararo.roaming.storage.data.entities.DataEntityRoamingBanner;
import ru.quararo.roaming.storage.data.entities.DataEntityRoamingCountryCategory;
import ru.quararo.roaming.storage.data.entities.DataEntityRoamingCountryInfo;

public class DataEntityRoamingCountryDetailed extends DataEntityApiResponse {

    private String countryId;
    private String countryName;
    private String countryFlag;
    private String countryWallpaper;
    private String caption;
    /**
     * activeOptions and availableOptions share the imported category type and are checked
     * separately, so a country may have one list without the other.
     */
    private List<DataEntityRoamingCountryCategory> activeOptions;
    private List<DataEntityRoamingCountryCategory> availableOptions;
    /**
     * Read through getBanner and hasBanner here, while the roaming summary response exposes its
     * banner list as getBanners.
     */
    private List<DataEntityRoamingBanner> banner;
    private List<DataEntityRoamingCountryInfo> countryInfo;

    public String getCountryId() {
        return countryId;
    }

    public boolean hasCountryId() {
        return hasStringValue(countryId);
    }

    public String getCountryName() {
        return countryName;
    }

    public boolean hasCountryName() {
        return hasStringValue(countryName);
    }

    public String getCountryFlag() {
        return countryFlag;
    }

    public boolean hasCountryFlag() {
        return hasStringValue(countryFlag);
    }

    public String getCountryWallpaper() {
        return countryWallpaper;
    }

    public boolean hasCountryWallpaper() {
        return hasStringValue(countryWallpaper);
    }

    public String getCaption() {
        return caption;
    }

    public boolean hasCaption() {
        return hasStringValue(caption);
    }

    public List<DataEntityRoamingCountryCategory> getActiveOptions() {
        return activeOptions;
    }

    public boolean hasActiveOptions() {
        return hasListValue(activeOptions);
    }

    public List<DataEntityRoamingCountryCategory> getAvailableOptions() {
        return availableOptions;
    }

    public boolean hasAvailableOptions() {
        return hasListValue(availableOptions);
    }

    public List<DataEntityRoamingBanner> getBanner() {
        return banner;
    }

    public boolean hasBanner() {
        return hasListValue(banner);
    }

    public List<DataEntityRoamingCountryInfo> getCountryInfo() {
        return countryInfo;
    }

    public boolean hasCountryInfo() {
        return hasListValue(countryInfo);
    }
}
