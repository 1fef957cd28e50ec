/*
 * Describes one loyalty offer in detail: texts (some as Spannable), images, a button, a remaining
 * time, tariffs, options, important items, partner data, a badge and an activation system. Most
 * fields follow the same pattern of getter, setter and has-check. Text uses hasStringValue, lists
 * use hasListValue and objects use a null check. The activation system has no getter and is read
 * only through isActivationVasp and isActivationBilling. The important list is the only field that
 * starts non-null.
 */
package ru.ralrovik.mlk.logic.entities;

import android.text.Spannable;

import java.util.ArrayList;
import java.util.List;

import ru.quararo.components.logic.entities.Entity;
import ru.quararo.components.logic.entities.EntityString;
import ru.ralrovik.mlk.logic.entities.badges.EntityBadge;
import ru.ralrovik.mlk.logic.entities.services.EntityServiceImportant;
import ru.ralrovik.mlk.logic.entities.tariff.EntityTariff;

public class EntityLoyaltyOfferDetailed implements Entity {

    private String id;
    private String title;
    private Spannable description;
    private String bannerUrl;
    private String buttonText;
    /**
     * A boxed Integer, so an absent value stays null and hasRemainingTime can tell it apart from
     * zero.
     */
    private Integer remainingTime;
    /**
     * The tariffs and options lists start null; hasTariffs and hasOptions judge them with
     * hasListValue.
     */
    private List<EntityTariff> tariffs;
    private List<EntityLoyaltyOfferOption> options;
    private Spannable subTitleFormatted;
    private EntityString endDateFormatted;
    /**
     * The tracking channel and the channel are two separate strings with their own has-checks;
     * nothing links them.
     */
    private String trackingChannel;
    private String channel;
    /**
     * Defaults to false and has no has-check, only isSendEmail.
     */
    private boolean sendEmail;
    private String detailBannerUrl;
    private String promoactionId;
    private String partnerName;
    /**
     * Read and written through getLogo and setLogo, not through accessors named after the field.
     */
    private String partnerLogoUrl;
    /**
     * The getter is rejectionButton() with no is prefix. Defaults to false.
     */
    private boolean rejectionButton;
    private EntityBadge badge;
    /**
     * Has no getter; only isActivationVasp and isActivationBilling read it.
     */
    private String activationSystem;
    private String priceId;
    /**
     * Starts as an empty list, so getImportant does not return null until setImportant replaces
     * it, possibly with null.
     */
    private List<EntityServiceImportant> important = new ArrayList<>();

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public boolean hasId() {
        return hasStringValue(id);
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public boolean hasTitle() {
        return hasStringValue(title);
    }

    public Spannable getDescription() {
        return description;
    }

    public void setDescription(Spannable description) {
        this.description = description;
    }

    /**
     * The Spannable description goes through hasStringValue like the String fields.
     */
    public boolean hasDescription() {
        return hasStringValue(description);
    }

    public String getBannerUrl() {
        return bannerUrl;
    }

    public void setBannerUrl(String bannerUrl) {
        this.bannerUrl = bannerUrl;
    }

    public boolean hasBannerUrl() {
        return hasStringValue(bannerUrl);
    }

    public String getButtonText() {
        return buttonText;
    }

    public void setButtonText(String buttonText) {
        this.buttonText = buttonText;
    }

    public boolean hasButtonText() {
        return hasStringValue(buttonText);
    }

    public Integer getRemainingTime() {
        return remainingTime;
    }

    public void setRemainingTime(Integer remainingTime) {
        this.remainingTime = remainingTime;
    }

    /**
     * Only null is rejected, so a remaining time of 0 still counts as present.
     */
    public boolean hasRemainingTime() {
        return remainingTime != null;
    }

    public List<EntityTariff> getTariffs() {
        return tariffs;
    }

    public void setTariffs(List<EntityTariff> tariffs) {
        this.tariffs = tariffs;
    }

    public boolean hasTariffs() {
        return hasListValue(tariffs);
    }

    public List<EntityLoyaltyOfferOption> getOptions() {
        return options;
    }

    public void setOptions(List<EntityLoyaltyOfferOption> options) {
        this.options = options;
    }

    public boolean hasOptions() {
        return hasListValue(options);
    }

    public Spannable getSubTitleFormatted() {
        return subTitleFormatted;
    }

    public void setSubTitleFormatted(Spannable subTitleFormatted) {
        this.subTitleFormatted = subTitleFormatted;
    }

    public boolean hasSubTitleFormatted() {
        return hasStringValue(subTitleFormatted);
    }

    public EntityString getEndDateFormatted() {
        return endDateFormatted;
    }

    public void setEndDateFormatted(EntityString endDateFormatted) {
        this.endDateFormatted = endDateFormatted;
    }

    /**
     * Null check only; the check does not look inside the EntityString.
     */
    public boolean hasEndDateFormatted() {
        return endDateFormatted != null;
    }

    public String getTrackingChannel() {
        return trackingChannel;
    }

    public void setTrackingChannel(String trackingChannel) {
        this.trackingChannel = trackingChannel;
    }

    public boolean hasTrackingChannel() {
        return hasStringValue(trackingChannel);
    }

    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public boolean hasChannel() {
        return hasStringValue(channel);
    }

    public boolean isSendEmail() {
        return sendEmail;
    }

    public void setSendEmail(boolean sendEmail) {
        this.sendEmail = sendEmail;
    }

    public String getDetailBannerUrl() {
        return detailBannerUrl;
    }

    public void setDetailBannerUrl(String detailBannerUrl) {
        this.detailBannerUrl = detailBannerUrl;
    }

    public boolean hasDetailBannerUrl() {
        return hasStringValue(detailBannerUrl);
    }

    public String getPromoactionId() {
        return promoactionId;
    }

    public void setPromoactionId(String promoactionId) {
        this.promoactionId = promoactionId;
    }

    public boolean hasPromoactionId() {
        return hasStringValue(promoactionId);
    }

    public String getPartnerName() {
        return partnerName;
    }

    public void setPartnerName(String partnerName) {
        this.partnerName = partnerName;
    }

    public boolean hasPartnerName() {
        return hasStringValue(partnerName);
    }

    public String getLogo() {
        return partnerLogoUrl;
    }

    public void setLogo(String partnerLogo) {
        this.partnerLogoUrl = partnerLogo;
    }

    public boolean hasLogo() {
        return hasStringValue(partnerLogoUrl);
    }

    public boolean rejectionButton() {
        return rejectionButton;
    }

    public void setRejectionButton(boolean rejectionButton) {
        this.rejectionButton = rejectionButton;
    }

    public EntityBadge getBadge() {
        return badge;
    }

    public void setBadge(EntityBadge badge) {
        this.badge = badge;
    }

    public boolean hasBadge() {
        return badge != null;
    }

    public void setActivationSystem(String activationSystem) {
        this.activationSystem = activationSystem;
    }

    /**
     * Matches the exact, case-sensitive string VAS-P, or any case where hasStringValue reports no
     * value. An offer whose activation system was never filled can therefore be treated as VAS-P.
     * Example: with "VAS-P" set, this returns true and isActivationBilling returns false.
     */
    public boolean isActivationVasp() {
        return "VAS-P".equals(activationSystem) || !hasStringValue(activationSystem);
    }
    /**
     * Only the exact string BILLING matches. The equals call is made on the literal, so a null
     * field gives false instead of throwing.
     */
    public boolean isActivationBilling() {
        return "BILLING".equals(activationSystem);
    }

    public String getPriceId() {
        return priceId;
    }

    public void setPriceId(String priceId) {
        this.priceId = priceId;
    }

    public boolean hasPriceId() {
        return hasStringValue(priceId);
    }

    public List<EntityServiceImportant> getImportant() {
        return important;
    }

    public void setImportant(List<EntityServiceImportant> important) {
        this.important = important;
    }

    /**
     * Checks the list as it stands now. At first that is the empty list created with the object,
     * not null.
     */
    public boolean hasImportant() {
        return hasListValue(important);
    }
}
