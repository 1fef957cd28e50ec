/*
 * Holds the summary state for a list of additional numbers: display texts, limit flags, a prefix
 * display setting and the items. The flags are set by callers and kept apart from the list, so
 * hasAdditionalNumbers and isSingleNumber are not kept in step with additionalNumbersList.
 * showPrefix is a boxed Boolean, so "not set" (null) can be told apart from false.
 */
package ru.ralrovik.mlk.logic.entities;

import java.util.List;

import ru.quararo.components.logic.entities.Entity;

public class EntityAdditionalNumbers implements Entity {

    private String oneNumberText;
    private String maxNumbersText;
    /**
     * A stored flag that can disagree with hasAdditionalNumbersList, which checks the list itself.
     */
    private boolean hasAdditionalNumbers;
    private boolean maxNumbers;
    private boolean isSingleNumber;
    /**
     * Null means unset; isShowPrefix returns it as is, so unboxing a null in a caller throws
     * NullPointerException unless hasShowPrefix is checked first.
     */
    private Boolean showPrefix;

    private List<EntityAdditionalNumbersItem> additionalNumbersList;

    /**
     * Returns the stored flag and does not look at the list.
     */
    public boolean hasAdditionalNumbers() {
        return hasAdditionalNumbers;
    }

    public void setHasAdditionalNumbers(boolean hasAdditionalNumbers) {
        this.hasAdditionalNumbers = hasAdditionalNumbers;
    }

    public boolean isMaxNumbers() {
        return maxNumbers;
    }

    /**
     * Only stored; this class never compares it with the list size.
     */
    public void setMaxNumbers(boolean maxNumbers) {
        this.maxNumbers = maxNumbers;
    }

    public String getOneNumberText() {
        return oneNumberText;
    }

    public void setOneNumberText(String oneNumberText) {
        this.oneNumberText = oneNumberText;
    }

    public boolean hasOneNumberText() {
        // Delegates to the Entity helper hasStringValue, as the other text checks do.
        return hasStringValue(oneNumberText);
    }


    public String getMaxNumbersText() {
        return maxNumbersText;
    }

    public void setMaxNumbersText(String maxNumbersText) {
        this.maxNumbersText = maxNumbersText;
    }

    public boolean hasMaxNumbersText() {
        return hasStringValue(maxNumbersText);
    }

    public Boolean isShowPrefix() {
        return showPrefix;
    }

    public void setShowPrefix(Boolean showPrefix) {
        this.showPrefix = showPrefix;
    }

    public boolean hasShowPrefix() {
        // Tells an unset value apart from an explicit false.
        return showPrefix != null;
    }

    public List<EntityAdditionalNumbersItem> getAdditionalNumbersList() {
        return additionalNumbersList;
    }

    public void setAdditionalNumbersList(List<EntityAdditionalNumbersItem> additionalNumbersList) {
        this.additionalNumbersList = additionalNumbersList;
    }

    public boolean hasAdditionalNumbersList() {
        // Delegates to the Entity helper hasListValue rather than testing for null here.
        return hasListValue(additionalNumbersList);
    }

    public boolean isSingleNumber() {
        return isSingleNumber;
    }

    /**
     * The setter name drops the "is" prefix, while the getter keeps it.
     */
    public void setSingleNumber(boolean singleNumber) {
        isSingleNumber = singleNumber;
    }
}
