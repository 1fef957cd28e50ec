/*
 * Holds one item's strings and an optional watch progress for display. Every string field has a
 * has-check through the inherited hasStringValue, and watch progress a plain null check.
 */
package ru.ralrovik.mlk.storage.data.entities;

import ru.zenbeno.data.core.BaseEntity;

public class DataEntityMobileTvItem extends BaseEntity {
    private String id;
    private String bannerUrl;
    private String ratingBadge;
    private String title;
    private String subtitle;
    private String actionUrl;
    /**
     * Boxed, so an absent value stays null rather than reading as zero.
     */
    private Integer watchProgress;

    public String getActionUrl() {
        return actionUrl;
    }

    public String getBannerUrl() {
        return bannerUrl;
    }

    public String getId() {
        return id;
    }

    public String getRatingBadge() {
        return ratingBadge;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getTitle() {
        return title;
    }

    /**
     * May return null; unboxing it to int without checking hasWatchProgress first throws
     * NullPointerException.
     */
    public Integer getWatchProgress() {
        return watchProgress;
    }

    /**
     * The string checks go through hasStringValue, not a bare null test, so the outcome for empty
     * strings depends on that helper.
     */
    public boolean hasActionUrl() {
        return hasStringValue(actionUrl);
    }

    public boolean hasBannerUrl() {
        return hasStringValue(bannerUrl);
    }

    public boolean hasRatingBadge() {
        return hasStringValue(ratingBadge);
    }

    private boolean hasSubTitle() {
        return hasStringValue(subtitle);
    }

    public boolean hasTitle() {
        return hasStringValue(title);
    }

    public boolean hasWatchProgress() {
        return watchProgress != null;
    }

    public void setActionUrl(String actionUrl) {
        this.actionUrl = actionUrl;
    }

    /**
     * The parameter is named imageUrl, but the value lands in bannerUrl and is read back by
     * getBannerUrl.
     */
    public void setBannerUrl(String imageUrl) {
        this.bannerUrl = imageUrl;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setRatingBadge(String ratingBadge) {
        this.ratingBadge = ratingBadge;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setWatchProgress(Integer watchProgress) {
        this.watchProgress = watchProgress;
    }
}
