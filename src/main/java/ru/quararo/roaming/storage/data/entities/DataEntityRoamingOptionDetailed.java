/*
 * Data holder for one roaming option's detailed view as read from an API response: description,
 * detail link, free roaming day count, an active flag, an operation date, option id and name, and
 * a list of country option parameters. Getters return the stored fields as they are. The
 * has-methods let callers check a field before reading it. String fields use the inherited
 * hasStringValue helper, the list uses hasListValue, and the boxed day count uses a plain null
 * test.
 */
package ru.quararo.roaming.storage.data.entities;

import java.util.List;

import ru.quararo.components.storage.data.entities.DataEntityApiResponse;

public class DataEntityRoamingOptionDetailed extends DataEntityApiResponse {

    private String description;
    private String detailUrl;
    /**
     * Boxed so that a missing value can be told apart from zero; a stored 0 still makes
     * hasFreeRoamingDays return true.
     */
    private Integer freeRoamingDays;
    /**
     * Primitive field, so it reads false until setActive is called, and it has no matching
     * has-method.
     */
    private boolean isActive;
    private String operDate;
    private String optionId;
    private String optionName;
    private List<DataEntityRoamingCountryOptionParam> params;

    public String getDescription() {
        return description;
    }

    public String getDetailUrl() {
        return detailUrl;
    }

    public Integer getFreeRoamingDays() {
        return freeRoamingDays;
    }

    public String getOperDate() {
        return operDate;
    }

    public String getOptionId() {
        return optionId;
    }

    public String getOptionName() {
        return optionName;
    }

    public List<DataEntityRoamingCountryOptionParam> getParams() {
        return params;
    }

    public boolean hasDescription() {
        return hasStringValue(description);
    }

    public boolean hasDetailUrl() {
        return hasStringValue(detailUrl);
    }

    public boolean hasFreeRoamingDays() {
        // A null test is used here because the string and list helpers do not apply to an Integer.
        return freeRoamingDays != null;
    }

    public boolean hasOperDate() {
        return hasStringValue(operDate);
    }

    public boolean hasOptionId() {
        return hasStringValue(optionId);
    }

    public boolean hasOptionName() {
        return hasStringValue(optionName);
    }

    public boolean hasParams() {
        return hasListValue(params);
    }

    public boolean isActive() {
        return isActive;
    }

    /**
     * The setter drops the "is" prefix but writes the isActive field read by isActive().
     */
    public void setActive(boolean active) {
        isActive = active;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDetailUrl(String detailUrl) {
        this.detailUrl = detailUrl;
    }

    public void setFreeRoamingDays(Integer freeRoamingDays) {
        this.freeRoamingDays = freeRoamingDays;
    }

    public void setOperDate(String operDate) {
        this.operDate = operDate;
    }

    public void setOptionId(String optionId) {
        this.optionId = optionId;
    }

    public void setOptionName(String optionName) {
        this.optionName = optionName;
    }

    public void setParams(List<DataEntityRoamingCountryOptionParam> params) {
        this.params = params;
    }
}
