/*
 * Holds the data for one home-internet info block: status, title, description, two link strings,
 * support contact, request status text, an action, a price and a list of component prices. It has
 * no builder and no constructor arguments, so it is filled field by field through setters, and
 * each field stays null until its setter runs. Readers pair each getter with a has-check. Text
 * fields and the list go through the Entity helpers hasStringValue and hasListValue, while the
 * action is only tested against null.
 */
package ru.quararo.tariffs.logic.entities;

import android.text.Spannable;

import java.util.List;

import ru.quararo.components.logic.entities.Entity;

public class EntityTariffHomeInternetInfo implements Entity {

    private String status;
    private String title;

    private String description;
    private String linkWeb;
    private String linkUrl;

    private String supportPhoneNumber;
    /**
     * The setter stores the caller's Spannable object itself, not a copy. Because a Spannable's
     * spans can be changed in place, later edits by the caller show up through getSupportText.
     */
    private Spannable supportText;
    private String requestStatusText;
    private EntityTariffHomeInternetAction action;
    private String price;
    /**
     * The setter stores the list reference it was given, and the getter returns that same
     * reference, so changes made to the list after setting are visible here.
     */
    private List<EntityTariffHomeInternetComponentPrice> componentPrice;

    public String getStatus() {
        return status;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getLinkWeb() {
        return linkWeb;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public String getSupportPhoneNumber() {
        return supportPhoneNumber;
    }

    public Spannable getSupportText() {
        return supportText;
    }

    public String getRequestStatusText() {
        return requestStatusText;
    }

    public EntityTariffHomeInternetAction getAction() {
        return action;
    }

    public String getPrice() {
        return price;
    }

    public List<EntityTariffHomeInternetComponentPrice> getComponentPrice() {
        return componentPrice;
    }

    public boolean hasStatus() {
        return hasStringValue(status);
    }

    public boolean hasTitle() {
        return hasStringValue(title);
    }

    public boolean hasDescription() {
        return hasStringValue(description);
    }

    public boolean hasLinkWeb() {
        return hasStringValue(linkWeb);
    }

    public boolean hasLinkUrl() {
        return hasStringValue(linkUrl);
    }

    public boolean hasSupportPhoneNumber() {
        return hasStringValue(supportPhoneNumber);
    }

    /**
     * This passes a Spannable rather than a String to hasStringValue, so the helper's parameter
     * type must accept it. The check is then the same one used for the plain text fields.
     */
    public boolean hasSupportText() {
        return hasStringValue(supportText);
    }

    public boolean hasRequestStatusText() {
        return hasStringValue(requestStatusText);
    }

    /**
     * This is only a null test, so an action object counts as present even when its own fields are
     * empty.
     */
    public boolean hasAction() {
        return action != null;
    }

    public boolean hasPrice() {
        return hasStringValue(price);
    }

    public boolean hasComponentPrice() {
        return hasListValue(componentPrice);
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setLinkWeb(String linkWeb) {
        this.linkWeb = linkWeb;
    }

    public void setLinkUrl(String linkUrl) {
        this.linkUrl = linkUrl;
    }

    public void setSupportPhoneNumber(String supportPhoneNumber) {
        this.supportPhoneNumber = supportPhoneNumber;
    }

    public void setSupportText(Spannable supportText) {
        this.supportText = supportText;
    }

    public void setRequestStatusText(String requestStatusText) {
        this.requestStatusText = requestStatusText;
    }

    public void setAction(EntityTariffHomeInternetAction action) {
        this.action = action;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setComponentPrice(List<EntityTariffHomeInternetComponentPrice> componentPrice) {
        this.componentPrice = componentPrice;
    }
}
