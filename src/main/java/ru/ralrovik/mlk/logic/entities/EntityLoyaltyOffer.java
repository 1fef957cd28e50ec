/*
 * Holds one loyalty offer ready for display: plain strings copied from the data layer,
 * pre-formatted date and remaining-time values, a styled subtitle and a list of badges. Each has*
 * method reports whether a field can be shown. String and text fields go through the inherited
 * hasStringValue helper, the list goes through hasListValue, and the two EntityString fields are
 * checked only against null. Getters return the stored references as they are, so a caller that
 * changes the badge list or the Spannable changes this entity's state too.
 */
package ru.ralrovik.mlk.logic.entities;
import ru.quararo.components.logic.entities.EntityString;

import android.text.Spannable;

import java.util.List;

public class EntityLoyaltyOffer extends Entity {

    private String id;
    private String offerType;
    private String title;
    private String previewBannerUrl;
    private String bigBannerUrl;
    /**
     * Set by the formatter rather than copied from the data offer. Any non-null value counts as
     * present.
     */
    private EntityString endDateFormatted;
    private EntityString remainingTimeFormatted;
    /**
     * A Spannable rather than a String, so it can carry text styling. Its presence is still
     * checked through hasStringValue.
     */
    private Spannable subTitleFormatted;
    private String partnerLogoUrl;
    private String channel;
    /**
     * The setter is named setNew, not setIsNew, because the field name already starts with "is".
     */
    private boolean isNew;
    private List<EntityLoyaltyOfferBadge> badges;

    public List<EntityLoyaltyOfferBadge> getBadges() {
        return badges;
    }

    public String getBigBannerUrl() {
        return bigBannerUrl;
    }

    public String getChannel() {
        return channel;
    }

    public EntityString getEndDateFormatted() {
        return endDateFormatted;
    }

    public String getId() {
        return id;
    }

    public String getOfferType() {
        return offerType;
    }

    public String getPartnerLogoUrl() {
        return partnerLogoUrl;
    }

    public String getPreviewBannerUrl() {
        return previewBannerUrl;
    }

    public EntityString getRemainingTimeFormatted() {
        return remainingTimeFormatted;
    }

    public Spannable getSubTitleFormatted() {
        return subTitleFormatted;
    }

    public String getTitle() {
        return title;
    }

    public boolean hasBadges() {
        return hasListValue(badges);
    }

    public boolean hasBigBannerUrl() {
        return hasStringValue(bigBannerUrl);
    }

    public boolean hasChannel() {
        return hasStringValue(channel);
    }

    /**
     * Only null is checked here. An EntityString with empty content still counts as present,
     * unlike the string fields, which use hasStringValue.
     */
    public boolean hasEndDateFormatted() {
        return endDateFormatted != null;
    }

    public boolean hasId() {
        return hasStringValue(id);
    }

    public boolean hasOfferType() {
        return hasStringValue(offerType);
    }

    public boolean hasPartnerLogoUrl() {
        return hasStringValue(partnerLogoUrl);
    }

    public boolean hasPreviewBannerUrl() {
        return hasStringValue(previewBannerUrl);
    }

    public boolean hasRemainingTimeFormatted() {
        return remainingTimeFormatted != null;
    }

    public boolean hasSubTitleFormatted() {
        // Passes the Spannable to the same helper that the plain string fields use.
        return hasStringValue(subTitleFormatted);
    }

    public boolean hasTitle() {
        return hasStringValue(title);
    }

    public boolean isNew() {
        return isNew;
    }

    public void setBadges(List<EntityLoyaltyOfferBadge> badges) {
        this.badges = badges;
    }

    public void setBigBannerUrl(String bigBannerUrl) {
        this.bigBannerUrl = bigBannerUrl;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setEndDateFormatted(EntityString endDateFormatted) {
        this.endDateFormatted = endDateFormatted;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setNew(boolean aNew) {
        isNew = aNew;
    }

    public void setOfferType(String offerType) {
        this.offerType = offerType;
    }

    public void setPartnerLogoUrl(String partnerLogoUrl) {
        this.partnerLogoUrl = partnerLogoUrl;
    }

    public void setPreviewBannerUrl(String previewBannerUrl) {
        this.previewBannerUrl = previewBannerUrl;
    }

    public void setRemainingTimeFormatted(EntityString remainingTimeFormatted) {
        this.remainingTimeFormatted = remainingTimeFormatted;
    }

    public void setSubTitleFormatted(Spannable subTitleFormatted) {
        this.subTitleFormatted = subTitleFormatted;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
