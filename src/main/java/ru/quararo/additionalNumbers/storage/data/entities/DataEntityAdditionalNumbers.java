/*
 * Carries the additional-numbers response as plain fields on top of DataEntityApiResponse, filled
 * through setters and read back through getters. The has* methods for the two texts and the list
 * let callers test them before reading, leaving the emptiness rules to the inherited
 * hasStringValue and hasListValue helpers.
 */
package ru.quararo.additionalNumbers.storage.data.entities;

import java.util.List;

import ru.quararo.components.storage.data.entities.DataEntityApiResponse;

public class DataEntityAdditionalNumbers extends DataEntityApiResponse {

    /**
     * Set only through setHasAdditionalNumbers and returned as is by hasAdditionalNumbers, so
     * unlike the other has* methods it reflects a stored flag rather than any field's content; it
     * can disagree with hasAdditionalNumbersList.
     */
    private boolean hasAdditionalNumbers;
    private String maxNumbersText;
    private String oneNumberText;
    private List<DataEntityAdditionalNumbersItem> additionalNumbersList;
    /**
     * Stored apart from additionalNumbersList; nothing here keeps it equal to that list's size.
     */
    private int countAdditionalNumbers;
    private boolean maxNumbers;

    public boolean hasMaxNumbersText() {
        return hasStringValue(maxNumbersText);
    }

    public boolean hasOneNumberText() {
        return hasStringValue(oneNumberText);
    }

    public boolean hasAdditionalNumbers() {
        return hasAdditionalNumbers;
    }

    public boolean hasAdditionalNumbersList() {
        return hasListValue(additionalNumbersList);
    }

    public String getOneNumberText() {
        return oneNumberText;
    }

    public List<DataEntityAdditionalNumbersItem> getAdditionalNumbersList() {
        return additionalNumbersList;
    }

    public String getMaxNumbersText() {
        return maxNumbersText;
    }

    public int getCountAdditionalNumbers() {
        return countAdditionalNumbers;
    }

    public boolean isMaxNumbers() {
        return maxNumbers;
    }

    public void setOneNumberText(String oneNumberText) {
        this.oneNumberText = oneNumberText;
    }

    public void setAdditionalNumbersList(List<DataEntityAdditionalNumbersItem> additionalNumbersList) {
        this.additionalNumbersList = additionalNumbersList;
    }

    public void setMaxNumbersText(String maxNumbersText) {
        this.maxNumbersText = maxNumbersText;
    }

    public void setHasAdditionalNumbers(boolean hasAdditionalNumbers) {
        this.hasAdditionalNumbers = hasAdditionalNumbers;
    }

    public void setCountAdditionalNumbers(int countAdditionalNumbers) {
        this.countAdditionalNumbers = countAdditionalNumbers;
    }

    public void setMaxNumbers(boolean maxNumbers) {
        this.maxNumbers = maxNumbers;
    }
}
