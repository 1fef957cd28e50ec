/*
 * A mutable bean carrying what the service detail page shows: banner, badge, title, description,
 * important notes, type flags, button text, subscriptions and identifiers for job, price and offer
 * type. It is filled through setters and read through getters, each paired with a has-method that
 * tests presence through an Entity helper or a null check. The subscriptions list and
 * subscriptionCount are separate fields that no setter keeps in step. Because of that,
 * isSubscriptionSingle and isSubscriptionMany give useful answers only when both fields are set
 * consistently.
 */
package ru.quararo.services.logic.entities;

import android.text.Spannable;

import java.util.ArrayList;
import java.util.List;

import ru.quararo.components.logic.entities.Entity;

/**
 * Data formatted to display in service detail page
 */
public class EntityServiceOfferDetail implements Entity {

    private String id;
    private String bannerUrl;
    private EntityServicesBadge badge;
    private String title;
    private Spannable description;
    /**
     * important starts as an empty ArrayList while subscriptions starts as null; both have-methods
     * go through hasListValue.
     */
    private List<EntityServiceImportant> important = new ArrayList<>();
    /**
     * The three type flags are independent booleans, and nothing here stops more than one, or
     * none, from being true.
     */
    private boolean isTypeBilling;
    private boolean isTypeUrl;
    private boolean isTypeVasp;
    private String buttonText;
    private String jobId;
    private List<EntityServiceOfferSubscription> subscriptions;
    private String serviceUrl;
    private String offerType;
    private String priceId;
    /**
     * A boxed Integer so that null can mean unset; hasRemainingTime checks only for null, so a
     * stored 0 counts as present.
     */
    private Integer remainingTime;
    /**
     * A plain int that defaults to 0; it is stored apart from the subscriptions list and is not
     * derived from its size.
     */
    private int subscriptionCount;

    public String getBannerUrl() {
        return bannerUrl;
    }

    public EntityServicesBadge getBadge() {
        return badge;
    }

    public String getButtonText() {
        return buttonText;
    }

    public Spannable getDescription() {
        return description;
    }

    public String getId() {
        return id;
    }

    public List<EntityServiceImportant> getImportant() {
        return important;
    }

    public String getJobId() {
        return jobId;
    }

    public String getOfferType() {
        return offerType;
    }

    public String getPriceId() {
        return priceId;
    }

    public Integer getRemainingTime() {
        return remainingTime;
    }

    public String getServiceUrl() {
        return serviceUrl;
    }

    public int getSubscriptionCount() {
        return subscriptionCount;
    }

    public List<EntityServiceOfferSubscription> getSubscriptions() {
        return subscriptions;
    }

    public String getTitle() {
        return title;
    }

    public boolean hasBadge() {
        return badge != null;
    }

    public boolean hasBannerUrl() {
        return hasStringValue(bannerUrl);
    }

    public boolean hasButtonText() {
        return hasStringValue(buttonText);
    }

    public boolean hasDescription() {
        return hasStringValue(description);
    }

    public boolean hasId() {
        return hasStringValue(id);
    }

    public boolean hasImportant() {
        return hasListValue(important);
    }

    public boolean hasJobId() {
        return hasStringValue(jobId);
    }

    public boolean hasOfferType() {
        return hasStringValue(offerType);
    }

    public boolean hasPriceId() {
        return hasStringValue(priceId);
    }

    public boolean hasRemainingTime() {
        return remainingTime != null;
    }

    public boolean hasServiceUrl() {
        return hasStringValue(serviceUrl);
    }

    public boolean hasSubscriptions() {
        return hasListValue(subscriptions);
    }

    public boolean hasTitle() {
        return hasStringValue(title);
    }

    /**
     * Needs both a list that passes hasSubscriptions and a count above one; for example, a count
     * of 3 with a null list gives false.
     */
    public boolean isSubscriptionMany() {
        return hasSubscriptions() && getSubscriptionCount() > 1;
    }

    /**
     * True only for a count of exactly 1 with subscriptions present; the default count of 0 makes
     * both this and isSubscriptionMany false, so neither case applies.
     */
    public boolean isSubscriptionSingle() {
        return hasSubscriptions() && getSubscriptionCount() == 1;
    }

    public boolean isTypeBilling() {
        return isTypeBilling;
    }

    public boolean isTypeUrl() {
        return isTypeUrl;
    }

    public boolean isTypeVasp() {
        return isTypeVasp;
    }

    public void setBadge(EntityServicesBadge badge) {
        this.badge = badge;
    }

    public void setBannerUrl(String bannerUrl) {
        this.bannerUrl = bannerUrl;
    }

    public void setButtonText(String buttonText) {
        this.buttonText = buttonText;
    }

    public void setDescription(Spannable description) {
        this.description = description;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Stores the given reference, so passing null replaces the initial empty list and getImportant
     * then returns null.
     */
    public void setImportant(List<EntityServiceImportant> important) {
        this.important = important;
    }

    public void setJobId(String jobId) {
        this.jobId = jobId;
    }

    public void setOfferType(String offerType) {
        this.offerType = offerType;
    }

    public void setPriceId(String priceId) {
        this.priceId = priceId;
    }

    public void setRemainingTime(Integer remainingTime) {
        this.remainingTime = remainingTime;
    }

    public void setServiceUrl(String serviceUrl) {
        this.serviceUrl = serviceUrl;
    }

    public void setSubscriptions(List<EntityServiceOfferSubscription> subscriptions) {
        this.subscriptions = subscriptions;
    }

    /**
     * Setting the count alone does not affect hasSubscriptions; the list must also be set before
     * the single and many checks can pass.
     */
    public void setSubscriptionCount(int subscriptionCount) {
        this.subscriptionCount = subscriptionCount;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTypeBilling(boolean typeBilling) {
        isTypeBilling = typeBilling;
    }

    public void setTypeUrl(boolean typeUrl) {
        isTypeUrl = typeUrl;
    }

    public void setTypeVasp(boolean typeVasp) {
        isTypeVasp = typeVasp;
    }
}
