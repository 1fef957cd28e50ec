/*
 * Describes one offer for a list view, extending EntityNameId with a job id, description, type,
 * two image URLs, badges, remaining time and an account-type icon. Each field has a getter, a
 * setter and a has-method. Strings and the badge list use the Entity checks, and the icon uses a
 * null test. No field is initialised, so every string, list and object starts as null.
 */
package ru.ralrovik.mlk.logic.entities;

import java.util.List;

public class EntityServicesOffer extends EntityNameId {

    private String jobId;
    private String description;
    private String offerType;
    private String miniatureUrl;
    private String pictureUrl;
    /**
     * Starts null, so getBadges returns null until setBadges is called; hasBadges applies the
     * shared list check first.
     */
    private List<EntityServicesOfferBadge> badges;
    /**
     * A String here, unlike the Integer remaining time in EntityServiceOfferDetail, so it is
     * checked with hasStringValue rather than for null.
     */
    private String remainingTime;
    /**
     * Boxed so null means no icon; hasAccountIconType tests only for null, so a value of 0 still
     * counts as present.
     */
    private Integer accountTypeIcon;

    public String getJobId() {
        return jobId;
    }

    public void setJobId(String jobId) {
        this.jobId = jobId;
    }

    public boolean hasJobId() {
        return hasStringValue(jobId);
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public boolean hasDescription() {
        return hasStringValue(description);
    }

    public String getOfferType() {
        return offerType;
    }

    public void setOfferType(String offerType) {
        this.offerType = offerType;
    }

    public boolean hasOfferType() {
        return hasStringValue(offerType);
    }

    public String getMiniatureUrl() {
        return miniatureUrl;
    }

    public void setMiniatureUrl(String miniatureUrl) {
        this.miniatureUrl = miniatureUrl;
    }

    public boolean hasMiniatureUrl() {
        return hasStringValue(miniatureUrl);
    }

    public String getPictureUrl() {
        return pictureUrl;
    }

    public void setPictureUrl(String pictureUrl) {
        this.pictureUrl = pictureUrl;
    }

    public boolean hasPictureUrl() {
        return hasStringValue(pictureUrl);
    }

    public List<EntityServicesOfferBadge> getBadges() {
        return badges;
    }

    public void setBadges(List<EntityServicesOfferBadge> badges) {
        this.badges = badges;
    }

    public boolean hasBadges() {
        return hasListValue(badges);
    }

    public String getRemainingTime() {
        return remainingTime;
    }

    public void setRemainingTime(String remainingTime) {
        this.remainingTime = remainingTime;
    }

    public boolean hasRemainingTime() {
        return hasStringValue(remainingTime);
    }

    public Integer getAccountTypeIcon() {
        return accountTypeIcon;
    }

    public void setAccountTypeIcon(Integer accountTypeIcon) {
        this.accountTypeIcon = accountTypeIcon;
    }

    public boolean hasAccountIconType() {
        return accountTypeIcon != null;
    }
}
