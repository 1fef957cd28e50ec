/*
 * Describes one conditional offering: an offering amount and a price amount as nullable Integers,
 * plus a condition title and styled condition messages for display.
 */
package ru.ralrovik.mlk.logic.entities;

import android.text.Spannable;

import ru.quararo.components.logic.entities.Entity;

public class EntityPromisedConditionalOffering implements Entity {

    /**
     * Boxed so null can mean unset, and hasOfferingAmount and hasPriceAmount test for null.
     * Unboxing a null getter result into an int throws NullPointerException.
     */
    private Integer offeringAmount;
    private Integer priceAmount;
    private String conditionTitle;
    private Spannable conditionMessages;

    public Spannable getConditionMessages() {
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

    /**
     * The styled messages use a null check, whereas the title goes through hasStringValue.
     */
    public boolean hasConditionMessages() {
        return conditionMessages != null;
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

    public void setConditionMessages(Spannable conditionMessages) {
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
