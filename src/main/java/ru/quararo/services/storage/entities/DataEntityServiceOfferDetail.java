/*
 * Detailed description of one offer: display strings, badges, subscription options, key
 * information entries and redirect links. The fields are private and have getters only, so
 * reflection fills them; any field it does not set keeps its Java default. Strings and lists
 * report presence through the inherited hasStringValue and hasListValue helpers. The nullable
 * remainingTime uses a plain null check instead.
 */
package ru.quararo.services.storage.entities;

import java.util.List;

import ru.quararo.components.storage.data.entities.DataEntityApiResponse;

public class DataEntityServiceOfferDetail extends DataEntityApiResponse {

    private List<DataEntityServicesBadge> badges;
    private String buttonText, description, id, jobId, name, offerType, pictureUrl, priceId;
    /**
     * Despite the singular name this is a list of redirect entries, which hasRedirectUrl tests
     * with hasListValue.
     */
    private List<DataEntityServiceOfferRedirectUrl> redirectUrl;
    /**
     * Boxed Integer, so an absent value stays null and hasRemainingTime can tell it apart from
     * zero.
     */
    private Integer remainingTime;
    private String serviceUrl;
    /**
     * Primitive int reads 0 when no value was set, and with no has-check a caller cannot tell an
     * absent count from zero subscriptions.
     */
    private int subscriptionCount;
    private List<DataEntityServiceImportant> mainInfo;
    private List<DataEntityServiceOfferSubscription> subscriptions;

    /**
     * Getters return the stored list itself, so changes a caller makes to it show up in this
     * entity.
     */
    public List<DataEntityServicesBadge> getBadges() {
        return badges;
    }

    public String getButtonText() {
        return buttonText;
    }

    public String getDescription() {
        return description;
    }

    public String getId() {
        return id;
    }

    public String getJobId() {
        return jobId;
    }

    public List<DataEntityServiceImportant> getMainInfo() {
        return mainInfo;
    }

    public String getName() {
        return name;
    }

    public String getOfferType() {
        return offerType;
    }

    public String getPictureUrl() {
        return pictureUrl;
    }

    public String getPriceId() {
        return priceId;
    }

    public List<DataEntityServiceOfferRedirectUrl> getRedirectUrl() {
        return redirectUrl;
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

    public List<DataEntityServiceOfferSubscription> getSubscriptions() {
        return subscriptions;
    }

    public boolean hasBadges() {
        return hasListValue(badges);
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

    public boolean hasJobId() {
        return hasStringValue(jobId);
    }

    public boolean hasMainInfo() {
        return hasListValue(mainInfo);
    }

    public boolean hasName() {
        return hasStringValue(name);
    }

    public boolean hasOfferType() {
        return hasStringValue(offerType);
    }

    public boolean hasPictureUrl() {
        return hasStringValue(pictureUrl);
    }

    public boolean hasPriceId() {
        return hasStringValue(priceId);
    }

    public boolean hasRedirectUrl() {
        return hasListValue(redirectUrl);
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
}
