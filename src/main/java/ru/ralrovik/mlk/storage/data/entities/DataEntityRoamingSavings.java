/*
 * Read-only response model for a roaming savings view: header texts, an icon reference and a list
 * of savings options. The class has no setters, so it never assigns these fields itself. Each
 * has-method passes its field to an inherited presence check.
 */
package ru.ralrovik.mlk.storage.data.entities;

import java.util.List;

import ru.quararo.components.storage.data.entities.DataEntityApiResponse;

public class DataEntityRoamingSavings extends DataEntityApiResponse {
    private String title;
    private String bannerTitle;
    private String bannerSubtitle;
    private String titleIcon;
    /**
     * The elements are this package's DataEntityRoamingSavingsOption, because no import names
     * another class by that name.
     */
    private List<DataEntityRoamingSavingsOption> options;

    public String getTitle() {
        return title;
    }

    public boolean hasTitle() {
        return hasStringValue(title);
    }

    public String getBannerTitle() {
        return bannerTitle;
    }

    public boolean hasBannerTitle() {
        return hasStringValue(bannerTitle);
    }

    public String getBannerSubtitle() {
        return bannerSubtitle;
    }

    public boolean hasBannerSubtitle() {
        return hasStringValue(bannerSubtitle);
    }

    public String getTitleIcon() {
        return titleIcon;
    }

    public boolean hasTitleIcon() {
        return hasStringValue(titleIcon);
    }

    public List<DataEntityRoamingSavingsOption> getOptions() {
        return options;
    }

    public boolean hasOptions() {
        return hasListValue(options);
    }
}
