/*
 * Extends the API response with what is returned for home internet: actions, component prices, a
 * price, title and description, two links, support phone and text, and a request status. Each
 * field has a getter, a has-method and a setter, so the object can be built up field by field.
 * Lists use the inherited hasListValue check, strings use hasStringValue, and the single price
 * object uses a null check.
 */
package ru.quararo.tariffs.storage.data.entities;

import java.util.List;

import ru.quararo.components.storage.data.entities.DataEntityApiResponse;

public class DataEntityTariffHomeInternetInfo extends DataEntityApiResponse {

    private List<DataEntityTariffHomeInternetAction> actions;

    private List<DataEntityTariffComponentPrice> componentPrice;

    private String description;

    /**
     * linkUrl and linkWeb are two separate link strings with independent presence checks.
     */
    private String linkUrl;

    private String linkWeb;

    private DataEntityTariffRatePlanPrice price;

    /**
     * Stored apart from status; nothing here derives one from the other.
     */
    private String requestStatusText;

    private String status;

    /**
     * Kept as text, so any formatting in the number stays unchanged.
     */
    private String supportPhoneNumber;

    private String supportText;

    private String title;

    public List<DataEntityTariffHomeInternetAction> getActions() {
        return actions;
    }

    public List<DataEntityTariffComponentPrice> getComponentPrice() {
        return componentPrice;
    }

    public String getDescription() {
        return description;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public String getLinkWeb() {
        return linkWeb;
    }

    public DataEntityTariffRatePlanPrice getPrice() {
        return price;
    }

    public String getRequestStatusText() {
        return requestStatusText;
    }

    public String getStatus() {
        return status;
    }

    public String getSupportPhoneNumber() {
        return supportPhoneNumber;
    }

    public String getSupportText() {
        return supportText;
    }

    public String getTitle() {
        return title;
    }

    public boolean hasActions() {
        return hasListValue(actions);
    }

    public boolean hasComponentPrice() {
        return hasListValue(componentPrice);
    }

    public boolean hasDescription() {
        return hasStringValue(description);
    }

    public boolean hasLinkUrl() {
        return hasStringValue(linkUrl);
    }

    public boolean hasLinkWeb() {
        return hasStringValue(linkWeb);
    }

    public boolean hasPrice() {
        return price != null;
    }

    public boolean hasRequestStatusText() {
        return hasStringValue(requestStatusText);
    }

    public boolean hasStatus() {
        return hasStringValue(status);
    }

    public boolean hasSupportPhoneNumber() {
        return hasStringValue(supportPhoneNumber);
    }

    public boolean hasSupportText() {
        return hasStringValue(supportText);
    }

    public boolean hasTitle() {
        return hasStringValue(title);
    }

    /**
     * Stores the given list reference itself, not a copy, so later changes to that list show
     * through getActions.
     */
    public void setActions(List<DataEntityTariffHomeInternetAction> actions) {
        this.actions = actions;
    }

    public void setComponentPrice(List<DataEntityTariffComponentPrice> componentPrice) {
        this.componentPrice = componentPrice;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setLinkUrl(String linkUrl) {
        this.linkUrl = linkUrl;
    }

    public void setLinkWeb(String linkWeb) {
        this.linkWeb = linkWeb;
    }

    /**
     * Passing null makes hasPrice return false.
     */
    public void setPrice(DataEntityTariffRatePlanPrice price) {
        this.price = price;
    }

    public void setRequestStatusText(String requestStatusText) {
        this.requestStatusText = requestStatusText;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setSupportPhoneNumber(String supportPhoneNumber) {
        this.supportPhoneNumber = supportPhoneNumber;
    }

    public void setSupportText(String supportText) {
        this.supportText = supportText;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
