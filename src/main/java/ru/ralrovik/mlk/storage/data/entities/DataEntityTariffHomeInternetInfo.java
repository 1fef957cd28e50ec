/*
 * Mutable response describing home internet: a title, web and URL links, a status, available
 * actions, a price with per-component prices, a description, support text and phone, and request
 * status text. Each field has a getter, a setter and a has-check, so the response can be built or
 * adjusted field by field. Strings and the two lists use the inherited helpers, and the single
 * price object is checked only for null.
 */
package ru.ralrovik.mlk.storage.data.entities;

import java.util.List;

import ru.quararo.components.storage.data.entities.DataEntityApiResponse;
import ru.quararo.tariffs.storage.data.entities.DataEntityTariffHomeInternetAction;
import ru.quararo.tariffs.storage.data.entities.DataEntityTariffComponentPrice;
import ru.quararo.tariffs.storage.data.entities.DataEntityTariffRatePlanPrice;

public class DataEntityTariffHomeInternetInfo extends DataEntityApiResponse {

    private String title;
    private String linkWeb;
    /**
     * linkWeb and linkUrl are separate fields with independent checks; setting one does not affect
     * the other.
     */
    private String linkUrl;
    private String status;
    private List<DataEntityTariffHomeInternetAction> actions;
    private DataEntityTariffRatePlanPrice price;
    /**
     * Component prices sit beside the overall price as a list; nothing here sums them or ties them
     * to price.
     */
    private List<DataEntityTariffComponentPrice> componentPrice;
    private String description;
    private String supportText;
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

    public List<DataEntityTariffHomeInternetAction> getActions() {
        return actions;
    }

    /**
     * List setters keep the caller's reference, so later changes to that list show through
     * getActions and hasActions.
     */
    public void setActions(List<DataEntityTariffHomeInternetAction> actions) {
        this.actions = actions;
    }

    public boolean hasActions() {
        return hasListValue(actions);
    }

    public DataEntityTariffRatePlanPrice getPrice() {
        return price;
    }

    public void setPrice(DataEntityTariffRatePlanPrice price) {
        this.price = price;
    }

    public boolean hasPrice() {
        return price != null;
    }

    public List<DataEntityTariffComponentPrice> getComponentPrice() {
        return componentPrice;
    }

    public void setComponentPrice(List<DataEntityTariffComponentPrice> componentPrice) {
        this.componentPrice = componentPrice;
    }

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

    public String getSupportText() {
        return supportText;
    }

    public void setSupportText(String supportText) {
        this.supportText = supportText;
    }

    public boolean hasSupportText() {
        return hasStringValue(supportText);
    }

    /**
     * The phone number is stored as a plain string with no format check.
     */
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

    /**
     * Request status text is kept apart from status, so the two are set and tested independently.
     */
    public boolean hasRequestStatusText() {
        return hasStringValue(requestStatusText);
    }
}
