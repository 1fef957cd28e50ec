/*
 * Holds the full detail of one service offer as an API response: text fields, picture and service
 * links, a list of subscriptions, redirect entries, badges, main-info items, a price id and an
 * optional remaining time. Each field has a getter paired with a has-check. The string and list
 * checks go through the inherited hasStringValue and hasListValue, while the nullable Integer uses
 * a plain null test. The class declares no setters, so its own methods only read these values.
 */
package ru.ralrovik.mlk.storage.data.entities;

import java.util.List;

import ru.quararo.components.storage.data.entities.DataEntityApiResponse;
import ru.quararo.services.storage.entities.DataEntityServiceImportant;
import ru.quararo.services.storage.entities.DataEntityServiceOfferRedirectUrl;
import ru.quararo.services.storage.entities.DataEntityServiceOfferSubscription;

public class DataEntityServiceOfferDetail extends DataEntityApiResponse {

    private String name;

    private String id;

    private String jobId;

    /**
     * Primitive int, so it reads 0 when never set and has no has-check; an unset count cannot be
     * told apart from an explicit 0.
     */
    private int subscriptionCount;

    private String description;

    private String offerType;

    private String pictureUrl;

    private String serviceUrl;

    /**
     * The element type is the DataEntityServiceOfferSubscription imported from
     * ru.quararo.services.storage.entities, because a single-type import takes precedence over the
     * same-named class in this package.
     */
    private List<DataEntityServiceOfferSubscription> subscriptions;

    private String buttonText;

    private List<DataEntityServiceOfferRedirectUrl> redirectUrl;

    /**
     * Boxed Integer, so a missing value is kept apart from 0.
     */
    private Integer remainingTime;

    private List<DataEntityBadge> badges;

    private List<DataEntityServiceImportant> mainInfo;

    private String priceId;

    public String getName() {
        return name;
    }

    public boolean hasName() {
        return hasStringValue(name);
    }

    public String getId() {
        return id;
    }

    public boolean hasId() {
        return hasStringValue(id);
    }

    public String getJobId() {
        return jobId;
    }

    public boolean hasJobId() {
        return hasStringValue(jobId);
    }

    public int getSubscriptionCount() {
        return subscriptionCount;
    }

    public String getDescription() {
        return description;
    }

    public boolean hasDescription() {
        return hasStringValue(description);
    }

    public String getOfferType() {
        return offerType;
    }

    public boolean hasOfferType() {
        return hasStringValue(offerType);
    }

    public String getPictureUrl() {
        return pictureUrl;
    }

    public boolean hasPictureUrl() {
        return hasStringValue(pictureUrl);
    }

    public String getServiceUrl() {
        return serviceUrl;
    }

    public boolean hasServiceUrl() {
        return hasStringValue(serviceUrl);
    }

    public List<DataEntityServiceOfferSubscription> getSubscriptions() {
        return subscriptions;
    }

    public boolean hasSubscriptions() {
        return hasListValue(subscriptions);
    }

    public String getButtonText() {
        return buttonText;
    }

    public boolean hasButtonText() {
        return hasStringValue(buttonText);
    }

    public List<DataEntityServiceOfferRedirectUrl> getRedirectUrl() {
        return redirectUrl;
    }

    public boolean hasRedirectUrl() {
        return hasListValue(redirectUrl);
    }

    public Integer getRemainingTime() {
        return remainingTime;
    }

    /**
     * Null test only, so a remaining time of 0 still counts as present: remainingTime = 0 gives
     * true.
     */
    public boolean hasRemainingTime() {
        return remainingTime != null;
    }

    public List<DataEntityBadge> getBadges() {
        return badges;
    }

    public boolean hasBadges() {
        return hasListValue(badges);
    }

    public List<DataEntityServiceImportant> getMainInfo() {
        return mainInfo;
    }

    public boolean hasMainInfo() {
        return hasListValue(mainInfo);
    }

    public String getPriceId() {
        return priceId;
    }

    public boolean hasPriceId() {
        return hasStringValue(priceId);
    }
}
