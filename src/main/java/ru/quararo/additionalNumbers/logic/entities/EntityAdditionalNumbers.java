/*
 * Holds the state used to show the additional numbers, written through setters and read back
 * through getters. The has* methods report whether a value is present. The strings and the list
 * are tested through the Entity helpers, while showPrefix is a nullable Boolean whose presence is
 * checked apart from its value.
 */
package ru.quararo.additionalNumbers.logic.entities;

import java.util.List;

import ru.quararo.components.logic.entities.Entity;

public class EntityAdditionalNumbers implements Entity {

    private boolean hasAdditionalNumbers;
    private boolean isSingleNumber;
    private List<EntityAdditionalNumbersItem> additionalNumbersList;
    private String oneNumberText;
    private boolean maxNumbers;
    private String maxNumbersText;
    /**
     * Boxed so that null can mean not set. hasShowPrefix tells that case apart from false.
     */
    private Boolean showPrefix;

    public boolean hasAdditionalNumbers() {
        return hasAdditionalNumbers;
    }

    public void setHasAdditionalNumbers(boolean hasAdditionalNumbers) {
        this.hasAdditionalNumbers = hasAdditionalNumbers;
    }

    public boolean isSingleNumber() {
        return isSingleNumber;
    }

    public void setSingleNumber(boolean singleNumber) {
        isSingleNumber = singleNumber;
    }

    public List<EntityAdditionalNumbersItem> getAdditionalNumbersList() {
        return additionalNumbersList;
    }

    public void setAdditionalNumbersList(List<EntityAdditionalNumbersItem> additionalNumbersList) {
        this.additionalNumbersList = additionalNumbersList;
    }

    public String getOneNumberText() {
        return oneNumberText;
    }

    public void setOneNumberText(String oneNumberText) {
        this.oneNumberText = oneNumberText;
    }

    public boolean isMaxNumbers() {
        return maxNumbers;
    }

    public void setMaxNumbers(boolean maxNumbers) {
        this.maxNumbers = maxNumbers;
    }

    public String getMaxNumbersText() {
        return maxNumbersText;
    }

    public void setMaxNumbersText(String maxNumbersText) {
        this.maxNumbersText = maxNumbersText;
    }

    public boolean hasShowPrefix() {
        return showPrefix != null;
    }

    /**
     * Returns null when hasShowPrefix is false, and assigning that null to a boolean would throw a
     * NullPointerException from unboxing.
     */
    public Boolean isShowPrefix() {
        return showPrefix;
    }

    public void setShowPrefix(Boolean showPrefix) {
        this.showPrefix = showPrefix;
    }


    /**
     * Delegates to the Entity helper hasListValue. Unlike hasAdditionalNumbers, which returns a
     * separately set flag, this result comes from the list itself.
     */
    public boolean hasAdditionalNumbersList() {
        return hasListValue(additionalNumbersList);
    }

    public boolean hasOneNumberText() {
        return hasStringValue(oneNumberText);
    }

    public boolean hasMaxNumbersText() {
        return hasStringValue(maxNumbersText);
    }

}
