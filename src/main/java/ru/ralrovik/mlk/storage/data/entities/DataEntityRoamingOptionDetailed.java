/*
 * Holds the detailed record of one roaming option as an API response: identifiers, name,
 * description, an active flag, an operation date, a detail link and a list of country option
 * parameters. Every field has both a getter and a setter, so an instance can be filled field by
 * field as well as read. Each has-method hands its field to the inherited hasStringValue or
 * hasListValue check, so callers can test for presence before reading a value.
 */
package ru.ralrovik.mlk.storage.data.entities;

import java.util.List;

import ru.quararo.components.storage.data.entities.DataEntityApiResponse;
import ru.quararo.roaming.storage.data.entities.DataEntityRoamingCountryOptionParam;

public class DataEntityRoamingOptionDetailed extends DataEntityApiResponse {

    private String optionId;
    private String optionName;
    private String description;
    /**
     * This field is primitive, so it stays false until set. No has-method covers it, and a flag
     * that was never set cannot be told apart from an inactive option.
     */
    private boolean isActive;
    private String operDate;
    private String detailUrl;
    /**
     * The element type comes from the imported roaming package, not from this package.
     */
    private List<DataEntityRoamingCountryOptionParam> params;

    public String getOptionId() {
        return optionId;
    }

    public void setOptionId(String optionId) {
        this.optionId = optionId;
    }

    public boolean hasOptionId() {
        return hasStringValue(optionId);
    }

    public String getOptionName() {
        return optionName;
    }

    public void setOptionName(String optionName) {
        this.optionName = optionName;
    }

    public boolean hasOptionName() {
        return hasStringValue(optionName);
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

    public boolean isActive() {
        return isActive;
    }

    public void setActive(boolean active) {
        this.isActive = active;
    }

    public String getOperDate() {
        return operDate;
    }

    public void setOperDate(String operDate) {
        this.operDate = operDate;
    }

    public boolean hasOperDate() {
        return hasStringValue(operDate);
    }

    public String getDetailUrl() {
        return detailUrl;
    }

    public void setDetailUrl(String detailUrl) {
        this.detailUrl = detailUrl;
    }

    public boolean hasDetailUrl() {
        return hasStringValue(detailUrl);
    }

    public List<DataEntityRoamingCountryOptionParam> getParams() {
        return params;
    }

    public void setParams(List<DataEntityRoamingCountryOptionParam> params) {
        this.params = params;
    }

    public boolean hasParams() {
        return hasListValue(params);
    }
}
