/*
 * Conditional promised-payment offering: a condition title, a list of condition messages, and two
 * boxed Integer amounts for the offering and its price. Each field has a getter, a setter and a
 * presence check. The amount checks are null tests, so zero counts as present, while the title and
 * the list use the inherited helpers.
 */
package ru.ralrovik.mlk.storage.data.entities;

import java.util.List;

import ru.zenbeno.data.core.BaseEntity;

public class DataEntityPromisedConditionalOffering extends BaseEntity {

    private List<String> conditionMessages;
    private String conditionTitle;
    /**
     * Boxed so that an amount of 0 differs from an absent one: hasOfferingAmount is true for 0 and
     * false only for null.
     */
    private Integer offeringAmount;
    private Integer priceAmount;

    public List<String> getConditionMessages() {
        return conditionMessages;
    }

    public String getConditionTitle() {
        return conditionTitle;
    }

    public Integer getOfferingAmount() {
        return offeringAmount;
    }

    public Integer getPriceAmount() {
        return priceAmount;
    }

    public boolean hasConditionMessages() {
        return hasListValue(conditionMessages);
    }

    public boolean hasConditionTitle() {
        return hasStringValue(conditionTitle);
    }

    public boolean hasOfferingAmount() {
        return offeringAmount != null;
    }

    public boolean hasPriceAmount() {
        return priceAmount != null;
    }

    /**
     * Stores the given list reference as is, so later changes to that list show through
     * getConditionMessages.
     */
    public void setConditionMessages(List<String> conditionMessages) {
        this.conditionMessages = conditionMessages;
    }

    public void setConditionTitle(String conditionTitle) {
        this.conditionTitle = conditionTitle;
    }

    public void setOfferingAmount(Integer offeringAmount) {
        this.offeringAmount = offeringAmount;
    }

    public void setPriceAmount(Integer priceAmount) {
        this.priceAmount = priceAmount;
    }
}
