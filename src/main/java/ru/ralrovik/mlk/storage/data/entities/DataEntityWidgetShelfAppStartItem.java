/*
 * Describes one film or series of the START shelf widget: identifier, texts, banner and action
 * addresses, rating badge and watch progress. Its fields match
 * DataEntityWidgetShelfAppMobileTvItem, yet the two types are separate and cannot be used in place
 * of each other.
 */
package ru.ralrovik.mlk.storage.data.entities;

import ru.zenbeno.data.core.BaseEntity;

/**
 * An item (film, series) of the START shelf widget.
 */
public class DataEntityWidgetShelfAppStartItem extends BaseEntity {

    private String id;
    private String title;
    private String subtitle;
    private String bannerUrl;
    private String actionUrl;
    private String ratingBadge;
    /**
     * Boxed Integer, so null means the progress was not set, while 0 is a real value.
     */
    private Integer watchProgress;

    public String getId() {
        return id;
    }

    public boolean hasId() {
        return hasStringValue(id);
    }

    public String getTitle() {
        return title;
    }

    public boolean hasTitle() {
        return hasStringValue(title);
    }

    public String getSubtitle() {
        return subtitle;
    }

    public boolean hasSubtitle() {
        return hasStringValue(subtitle);
    }

    public String getBannerUrl() {
        return bannerUrl;
    }

    public boolean hasBannerUrl() {
        return hasStringValue(bannerUrl);
    }

    public String getActionUrl() {
        return actionUrl;
    }

    public boolean hasActionUrl() {
        return hasStringValue(actionUrl);
    }

    public String getRatingBadge() {
        return ratingBadge;
    }

    public boolean hasRatingBadge() {
        return hasStringValue(ratingBadge);
    }

    public Integer getWatchProgress() {
        return watchProgress;
    }

    /**
     * Only a null check, so hasWatchProgress is true for 0 as well as for any other value.
     */
    public boolean hasWatchProgress() {
        return watchProgress != null;
    }
}
