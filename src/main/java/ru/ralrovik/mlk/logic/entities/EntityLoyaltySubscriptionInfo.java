/*
 * Holds the subscription header's values as plain mutable fields filled through setters; callers
 * read them through getters and use the has* checks to decide whether to show the date, price and
 * link, since those may be left unset.
 */
package ru.ralrovik.mlk.logic.entities;

import ru.quararo.components.logic.entities.Entity;
import ru.quararo.components.logic.entities.EntityString;

/**
 * The loyalty subscription header: option name, whether the user is subscribed, since when, its price and a link to more.
 */
public class EntityLoyaltySubscriptionInfo implements Entity {

    private String title;
    private boolean subscribed;
    /**
     * Kept as an EntityString rather than a String, so the date text is resolved by whoever reads
     * it; null means no date, which is the case hasDateFormatted checks.
     */
    private EntityString dateFormatted;
    private String price;
    private String url;

    public EntityString getDateFormatted() {
        return dateFormatted;
    }

    public String getPrice() {
        return price;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public boolean hasDateFormatted() {
        return dateFormatted != null;
    }

    public boolean hasPrice() {
        return hasStringValue(price);
    }

    public boolean hasUrl() {
        return hasStringValue(url);
    }

    /**
     * subscribed is a primitive boolean, so it reads false until setSubscribed(true) is called.
     */
    public boolean isSubscribed() {
        return subscribed;
    }

    public void setDateFormatted(EntityString dateFormatted) {
        this.dateFormatted = dateFormatted;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setSubscribed(boolean subscribed) {
        this.subscribed = subscribed;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
