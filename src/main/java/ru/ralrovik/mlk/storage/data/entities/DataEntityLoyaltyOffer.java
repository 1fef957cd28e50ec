/*
 * A read-only offer card made of many string fields, a few lists and two typed values. Each string
 * and list field has a has-method that defers to hasStringValue or hasListValue, while the boxed
 * remainingTime uses a plain null test. The lists are returned as the stored references, not
 * copies, so callers must not change them in place.
 */
package ru.ralrovik.mlk.storage.data.entities;

import java.util.List;

import ru.zenbeno.data.core.BaseEntity;

/**
 * A loyalty offer card of the offers list and the content-available answer.
 */
public class DataEntityLoyaltyOffer extends BaseEntity {

    private String id;
    private String channel;
    private String title;
    private String subTitle;
    private String previewBannerUrl;
    private String bigBannerUrl;
    private String partnerLogoUrl;
    private String endDate;
    /**
     * Boxed so that an absent value stays null rather than 0. hasRemainingTime tells the two
     * apart.
     */
    private Integer remainingTime;
    /**
     * Primitive, so it reads false unless assigned, and it has no presence check. The field and
     * the isNew() method share a name, which Java allows because fields and methods live in
     * separate namespaces.
     */
    private boolean isNew;
    private String offerType;
    private List<String> badges;
    private List<String> accountTypes;
    private String eyeCatcherBadge;
    private List<DataEntityLoyaltyOfferImportant> previewImportantInformation;

    public String getId() {
        return id;
    }

    public boolean hasId() {
        return hasStringValue(id);
    }

    public String getChannel() {
        return channel;
    }

    public boolean hasChannel() {
        return hasStringValue(channel);
    }

    public String getTitle() {
        return title;
    }

    public boolean hasTitle() {
        return hasStringValue(title);
    }

    public String getSubTitle() {
        return subTitle;
    }

    public boolean hasSubTitle() {
        return hasStringValue(subTitle);
    }

    public String getPreviewBannerUrl() {
        return previewBannerUrl;
    }

    public boolean hasPreviewBannerUrl() {
        return hasStringValue(previewBannerUrl);
    }

    public String getBigBannerUrl() {
        return bigBannerUrl;
    }

    public boolean hasBigBannerUrl() {
        return hasStringValue(bigBannerUrl);
    }

    public String getPartnerLogoUrl() {
        return partnerLogoUrl;
    }

    public boolean hasPartnerLogoUrl() {
        return hasStringValue(partnerLogoUrl);
    }

    public String getEndDate() {
        return endDate;
    }

    public boolean hasEndDate() {
        return hasStringValue(endDate);
    }

    public Integer getRemainingTime() {
        return remainingTime;
    }

    /**
     * True for any non-null value, including 0 and negatives.
     */
    public boolean hasRemainingTime() {
        return remainingTime != null;
    }

    public boolean isNew() {
        return isNew;
    }

    public String getOfferType() {
        return offerType;
    }

    public boolean hasOfferType() {
        return hasStringValue(offerType);
    }

    public List<String> getBadges() {
        return badges;
    }

    public boolean hasBadges() {
        return hasListValue(badges);
    }

    public List<String> getAccountTypes() {
        return accountTypes;
    }

    public boolean hasAccountTypes() {
        return hasListValue(accountTypes);
    }

    public String getEyeCatcherBadge() {
        return eyeCatcherBadge;
    }

    public boolean hasEyeCatcherBadge() {
        return hasStringValue(eyeCatcherBadge);
    }

    /**
     * Each element is a DataEntityLoyaltyOfferImportant. Check hasPreviewImportantInformation
     * before iterating.
     */
    public List<DataEntityLoyaltyOfferImportant> getPreviewImportantInformation() {
        return previewImportantInformation;
    }

    public boolean hasPreviewImportantInformation() {
        return hasListValue(previewImportantInformation);
    }
}
