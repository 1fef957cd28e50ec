/*
 * Holds the raw subscription details from the API as strings: status, fee lines, operation date,
 * option id and name. Each has-method reports whether a field has content, using the base class
 * string and list checks, so the loader can skip missing parts. The loader treats a status of "1"
 * as subscribed and formats the id, date and fees for display.
 */
package ru.ralrovik.mlk.storage.data.entities;

import java.util.List;

import ru.zenbeno.data.core.BaseEntity;

public class DataEntityLoyaltySubscriptionInfo extends BaseEntity {

    private String advancedStatus;
    private List<String> fees;
    private String operDate;
    private String optionId;
    private String optionName;

    public String getAdvancedStatus() {
        return advancedStatus;
    }

    public List<String> getFees() {
        return fees;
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

    public boolean hasAdvancedStatus() {
        return hasStringValue(advancedStatus);
    }

    /**
     * Uses the base class list check on the fee strings; the loader formats them only when this
     * passes.
     */
    public boolean hasFees() {
        return hasListValue(fees);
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

    public void setAdvancedStatus(String advancedStatus) {
        this.advancedStatus = advancedStatus;
    }

    public void setFees(List<String> fees) {
        this.fees = fees;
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
}
