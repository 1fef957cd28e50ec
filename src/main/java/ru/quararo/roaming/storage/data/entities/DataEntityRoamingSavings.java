/*
 * Response entity for a roaming savings screen: a title with an icon, a banner title and subtitle,
 * and a list of savings options. Callers read it through getters and guard each read with the
 * matching has-method, which delegates to the inherited string or list helpers. The class declares
 * no setters.
 */
package ru.quararo.roaming.storage.data.entities;

import java.util.List;

import ru.quararo.components.storage.data.entities.DataEntityApiResponse;

public class DataEntityRoamingSavings extends DataEntityApiResponse {

    private String bannerSubtitle;
    private String bannerTitle;
    /**
     * Each element pairs an option's details with its activation conflicts; hasOptions goes
     * through the inherited list helper rather than a null test.
     */
    private List<DataEntityRoamingSavingsOption> options;
    private String title;
    private String titleIcon;

    public String getBannerSubtitle() {
        return bannerSubtitle;
    }

    public String getBannerTitle() {
        return bannerTitle;
    }

    public List<DataEntityRoamingSavingsOption> getOptions() {
        return options;
    }

    public String getTitle() {
        return title;
    }

    public String getTitleIcon() {
        return titleIcon;
    }

    public boolean hasBannerSubtitle() {
        return hasStringValue(bannerSubtitle);
    }

    public boolean hasBannerTitle() {
        return hasStringValue(bannerTitle);
    }

    public boolean hasOptions() {
        return hasListValue(options);
    }

    public boolean hasTitle() {
        return hasStringValue(title);
    }

    public boolean hasTitleIcon() {
        return hasStringValue(titleIcon);
    }
}
