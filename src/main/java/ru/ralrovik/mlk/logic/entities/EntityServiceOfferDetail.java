/*
 * Carries the data for one service offer: identifiers, a styled description, a banner and button,
 * an optional remaining time, a badge, subscription variants and a list of important notes. Most
 * fields pair a getter and setter with a has-method. String and list fields delegate to Entity's
 * hasStringValue and hasListValue, while the object fields remainingTime and badge use a plain
 * null test. The offer type is stored both as the raw offerType string and as three separate
 * booleans, and nothing here derives one from the other. The subscription helpers combine the
 * stored count with the list check.
 */
package ru.ralrovik.mlk.logic.entities;

import android.text.Spannable;

import java.util.ArrayList;
import java.util.List;

import ru.quararo.components.logic.entities.Entity;
import ru.ralrovik.mlk.logic.entities.badges.EntityBadge;
import ru.ralrovik.mlk.logic.entities.services.EntityServiceImportant;

public class EntityServiceOfferDetail implements Entity {

    private String id;
    private String jobId;
    private String priceId;
    private String title;
    /**
     * A Spannable rather than a String, so styling spans are kept; hasDescription still passes it
     * to hasStringValue.
     */
    private Spannable description;
    private String bannerUrl;
    private String buttonText;
    /**
     * Boxed so that null means no remaining time; hasRemainingTime tests only for null, so a value
     * of 0 still counts as present.
     */
    private Integer remainingTime;
    /**
     * Set on its own and never recomputed from the size of the subscriptions list.
     */
    private int subscriptionCount;
    private String serviceUrl;
    /**
     * Has no initialiser, so it stays null until setSubscriptions is called, unlike important,
     * which starts as an empty list.
     */
    private List<EntityServiceOfferSubscription> subscriptions;
    private String offerType;
    /**
     * The three type flags default to false and are not tied to offerType, so none, one or several
     * of them can be true at once.
     */
    private boolean isTypeUrl;
    private boolean isTypeVasp;
    private boolean isTypeBilling;
    private EntityBadge badge;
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

    public String getJobId() {
        return jobId;
    }

    public void setJobId(String jobId) {
        this.jobId = jobId;
    }

    public boolean hasJobId() {
        return hasStringValue(jobId);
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

    public boolean hasRemainingTime() {
        return remainingTime != null;
    }

    public int getSubscriptionCount() {
        return subscriptionCount;
    }

    public void setSubscriptionCount(int subscriptionCount) {
        this.subscriptionCount = subscriptionCount;
    }

    /**
     * True only when the list check passes and the stored count is exactly 1. For example, a count
     * of 1 with a two-element list still reports single, and a count of 1 with an empty or failing
     * list reports neither single nor many.
     */
    public boolean isSubscriptionSingle() {
        return hasSubscriptions() && getSubscriptionCount() == 1;
    }

    /**
     * Mirrors isSubscriptionSingle for counts above 1. A count of 0 or below with a non-empty list
     * makes both methods return false.
     */
    public boolean isSubscriptionMany() {
        return hasSubscriptions() && getSubscriptionCount() > 1;
    }

    public String getServiceUrl() {
        return serviceUrl;
    }

    public void setServiceUrl(String serviceUrl) {
        this.serviceUrl = serviceUrl;
    }

    public boolean hasServiceUrl() {
        return hasStringValue(serviceUrl);
    }

    public List<EntityServiceOfferSubscription> getSubscriptions() {
        return subscriptions;
    }

    public void setSubscriptions(List<EntityServiceOfferSubscription> subscriptions) {
        this.subscriptions = subscriptions;
    }

    /**
     * isSubscriptionSingle and isSubscriptionMany both depend on this check, so when it fails both
     * return false, whatever the count.
     */
    public boolean hasSubscriptions() {
        return hasListValue(subscriptions);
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

    public boolean isTypeUrl() {
        return isTypeUrl;
    }

    public void setTypeUrl(boolean typeUrl) {
        isTypeUrl = typeUrl;
    }

    public boolean isTypeVasp() {
        return isTypeVasp;
    }

    public void setTypeVasp(boolean typeVasp) {
        isTypeVasp = typeVasp;
    }

    public boolean isTypeBilling() {
        return isTypeBilling;
    }

    public void setTypeBilling(boolean typeBilling) {
        isTypeBilling = typeBilling;
    }

    public EntityBadge getBadge() {
        return badge;
    }

    public void setBadge(EntityBadge badge) {
        this.badge = badge;
    }

    /**
     * Plain null test, because the badge is an object rather than text or a list.
     */
    public boolean hasBadge() {
        return badge != null;
    }

    public List<EntityServiceImportant> getImportant() {
        return important;
    }

    public void setImportant(List<EntityServiceImportant> important) {
        this.important = important;
    }

    public boolean hasImportant() {
        return hasListValue(important);
    }
}
