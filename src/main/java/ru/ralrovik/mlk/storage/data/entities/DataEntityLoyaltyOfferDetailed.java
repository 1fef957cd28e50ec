/*
 * Full description of one loyalty offer as an API response: ids, partner name and logo, texts,
 * banner and video links, an end date, remaining time, badges, important-info items, bundle
 * contents and two flags. Most fields have a setter, so the object can be built or edited in code;
 * activationSystem and badges have no setter and are only read. String presence goes through the
 * inherited hasStringValue, lists through hasListValue, and bundleInfo and remainingTime through
 * null tests.
 */
package ru.ralrovik.mlk.storage.data.entities;

import java.util.List;

import ru.quararo.components.storage.data.entities.DataEntityApiResponse;

public class DataEntityLoyaltyOfferDetailed extends DataEntityApiResponse {

    private String activationSystem;
    private List<DataEntityBadge> badges;
    /**
     * Primitive flag read through the method rejectionButton() and written through
     * setRejectionButton. It has no has-method and reads false until it is set to true.
     */
    private boolean rejectionButton;
    private String bannerUrl;
    private DataEntityLoyaltyOfferBundleInfo bundleInfo;
    private String buttonText;
    private String channel;
    private String description;
    private String detailBannerUrl;
    private String detailVideoUrl;
    /**
     * Stored and returned as the given string; the class does not parse it as a date.
     */
    private String endDate;
    private String id;
    private List<DataEntityLoyaltyOfferDetailedImportant> mainInfo;
    private String partnerLogoUrl;
    private String partnerName;
    private String personalOfferType;
    private String priceId;
    private String promoactionId;
    /**
     * A boxed Integer, which lets absence be told apart from zero. After setRemainingTime(0),
     * hasRemainingTime is true and getRemainingTime returns 0. After setRemainingTime(null),
     * hasRemainingTime is false and getRemainingTime returns null, so unboxing it to int without
     * the check throws a NullPointerException.
     */
    private Integer remainingTime;
    private String subTitle;
    private String title;
    /**
     * Has a setter and the isSendEmail reader but no has-method; it reads false until it is set.
     */
    private boolean sendEmail;

    public String getActivationSystem() {
        return activationSystem;
    }

    public List<DataEntityBadge> getBadges() {
        return badges;
    }

    public String getBannerUrl() {
        return bannerUrl;
    }

    public DataEntityLoyaltyOfferBundleInfo getBundleInfo() {
        return bundleInfo;
    }

    public String getButtonText() {
        return buttonText;
    }

    public String getChannel() {
        return channel;
    }

    public String getDescription() {
        return description;
    }

    public String getDetailBannerUrl() {
        return detailBannerUrl;
    }

    public String getDetailVideoUrl() {
        return detailVideoUrl;
    }

    public String getEndDate() {
        return endDate;
    }

    public String getId() {
        return id;
    }

    /**
     * getLogo, hasLogo and setLogo all work on the partnerLogoUrl field, so the logo accessors and
     * the field carry different names.
     */
    public String getLogo() {
        return partnerLogoUrl;
    }

    public List<DataEntityLoyaltyOfferDetailedImportant> getMainInfo() {
        return mainInfo;
    }

    public String getPartnerName() {
        return partnerName;
    }

    public String getPersonalOfferType() {
        return personalOfferType;
    }

    public String getPriceId() {
        return priceId;
    }

    public String getPromoactionId() {
        return promoactionId;
    }

    public Integer getRemainingTime() {
        return remainingTime;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public String getTitle() {
        return title;
    }

    public boolean hasActivationSystem() { return hasStringValue(activationSystem); }

    public boolean hasBadges() { return hasListValue(badges); }

    public boolean hasBannerUrl() { return hasStringValue(bannerUrl); }

    /**
     * Only tests bundleInfo for null; call the bundle's own hasOptions and hasTariffs before
     * reading its lists.
     */
    public boolean hasBundleInfo() { return bundleInfo != null; }

    public boolean hasButtonText() { return hasStringValue(buttonText); }

    public boolean hasChannel() { return hasStringValue(channel); }

    public boolean hasDescription() { return hasStringValue(description); }

    public boolean hasDetailBannerUrl() { return hasStringValue(detailBannerUrl); }

    public boolean hasDetailVideoUrl() { return hasStringValue(detailVideoUrl); }

    public boolean hasEndDate() { return hasStringValue(endDate); }

    public boolean hasId() { return hasStringValue(id); }

    public boolean hasLogo() { return hasStringValue(partnerLogoUrl); }

    public boolean hasMainInfo() { return hasListValue(mainInfo); }

    public boolean hasPartnerName() { return hasStringValue(partnerName); }

    public boolean hasPersonalOfferType() { return hasStringValue(personalOfferType); }

    public boolean hasPriceId() { return hasStringValue(priceId); }

    public boolean hasPromoactionId() { return hasStringValue(promoactionId); }

    public boolean hasRemainingTime() { return remainingTime != null; }

    public boolean hasSubTitle() { return hasStringValue(subTitle); }

    public boolean hasTitle() { return hasStringValue(title); }

    public boolean rejectionButton() {
        return rejectionButton;
    }

    /**
     * Setters store the given value as is, with no validation or copying. Passing null to
     * setBundleInfo or setRemainingTime makes the matching has-method return false.
     */
    public void setBannerUrl(String bannerUrl) {
        this.bannerUrl = bannerUrl;
    }

    public void setBundleInfo(DataEntityLoyaltyOfferBundleInfo bundleInfo) {
        this.bundleInfo = bundleInfo;
    }

    public void setButtonText(String buttonText) {
        this.buttonText = buttonText;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDetailBannerUrl(String detailBannerUrl) {
        this.detailBannerUrl = detailBannerUrl;
    }

    public void setDetailVideoUrl(String detailVideoUrl) {
        this.detailVideoUrl = detailVideoUrl;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLogo(String logo) {
        this.partnerLogoUrl = logo;
    }

    public void setMainInfo(List<DataEntityLoyaltyOfferDetailedImportant> mainInfo) {
        this.mainInfo = mainInfo;
    }

    public void setPartnerName(String partnerName) {
        this.partnerName = partnerName;
    }

    public void setPersonalOfferType(String personalOfferType) {
        this.personalOfferType = personalOfferType;
    }

    public void setPriceId(String priceId) {
        this.priceId = priceId;
    }

    public void setPromoactionId(String promoactionId) {
        this.promoactionId = promoactionId;
    }

    public void setRejectionButton(boolean rejectionButton) {
        this.rejectionButton = rejectionButton;
    }

    public void setRemainingTime(Integer remainingTime) {
        this.remainingTime = remainingTime;
    }

    public void setSendEmail(boolean sendEmail) {
        this.sendEmail = sendEmail;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public boolean isSendEmail() {
        return sendEmail;
    }
}
