/*
 * Holds the display data for one home internet tariff card as a mutable bean: a caller fills it
 * through setters, and a reader asks the has methods before using a getter. Text and list presence
 * checks go through the hasStringValue and hasListValue helpers inherited from Entity, while the
 * action field is only checked against null. Nothing is validated or derived on set, so each
 * getter returns exactly what was last stored, and null until then.
 */
package ru.ralrovik.mlk.logic.entities.tariff;
import ru.quararo.tariffs.logic.entities.EntityTariffHomeInternetAction;
import ru.quararo.tariffs.logic.entities.EntityTariffHomeInternetComponentPrice;

import android.text.Spannable;

import java.util.List;

import ru.quararo.components.logic.entities.Entity;

public class EntityTariffHomeInternetInfo implements Entity {

    private String title;
    private String linkWeb;
    private String linkUrl;
    private String status;
    private EntityTariffHomeInternetAction action;
    private String price;
    /**
     * Component price rows; the setter keeps the list reference it is given, so later changes made
     * by the caller to that list show through the getter.
     */
    private List<EntityTariffHomeInternetComponentPrice> componentPrice;
    private String description;

    /**
     * Stored as a Spannable so that styling on the text travels with it to the reader;
     * hasSupportText still sends it through the same hasStringValue helper as the plain strings.
     */
    private Spannable supportText;
    private String supportPhoneNumber;

    private String requestStatusText;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public boolean hasTitle() {
        return hasStringValue(title);
    }

    public String getLinkWeb() {
        return linkWeb;
    }

    public void setLinkWeb(String linkWeb) {
        this.linkWeb = linkWeb;
    }

    public boolean hasLinkWeb() {
        return hasStringValue(linkWeb);
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public void setLinkUrl(String linkUrl) {
        this.linkUrl = linkUrl;
    }

    public boolean hasLinkUrl() {
        return hasStringValue(linkUrl);
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public boolean hasStatus() {
        return hasStringValue(status);
    }

    public EntityTariffHomeInternetAction getAction() {
        return action;
    }

    public void setAction(EntityTariffHomeInternetAction action) {
        this.action = action;
    }

    /**
     * Only the null check applies here, so an action object whose own fields are empty still
     * counts as present.
     */
    public boolean hasAction() {
        return action != null;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public boolean hasPrice() {
        return hasStringValue(price);
    }

    public List<EntityTariffHomeInternetComponentPrice> getComponentPrice() {
        return componentPrice;
    }

    public void setComponentPrice(List<EntityTariffHomeInternetComponentPrice> componentPrice) {
        this.componentPrice = componentPrice;
    }

    /**
     * Presence is decided by the inherited hasListValue helper, the same one the other entities
     * use for their lists.
     */
    public boolean hasComponentPrice() {
        return hasListValue(componentPrice);
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public boolean hasDescription() {
        return hasStringValue(description);
    }

    public Spannable getSupportText() {
        return supportText;
    }

    public void setSupportText(Spannable supportText) {
        this.supportText = supportText;
    }

    public boolean hasSupportText() {
        return hasStringValue(supportText);
    }

    public String getSupportPhoneNumber() {
        return supportPhoneNumber;
    }

    public void setSupportPhoneNumber(String supportPhoneNumber) {
        this.supportPhoneNumber = supportPhoneNumber;
    }

    public boolean hasSupportPhoneNumber() {
        return hasStringValue(supportPhoneNumber);
    }

    public String getRequestStatusText() {
        return requestStatusText;
    }

    public void setRequestStatusText(String requestStatusText) {
        this.requestStatusText = requestStatusText;
    }

    public boolean hasRequestStatusText() {
        return hasStringValue(requestStatusText);
    }
}
