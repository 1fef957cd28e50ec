/*
 * Holds the additional-numbers response: a list of number items, a count, presence and limit
 * flags, and two display texts, each read through getters and filled through setters. The count
 * and both flags are plain fields that are set on their own, so nothing here keeps them in step
 * with the list.
 */
package ru.ralrovik.mlk.storage.data.entities;

import java.util.List;

import ru.quararo.components.storage.data.entities.DataEntityApiResponse;
import ru.quararo.additionalNumbers.storage.data.entities.DataEntityAdditionalNumbersItem;

public class DataEntityAdditionalNumbers extends DataEntityApiResponse {

    private List<DataEntityAdditionalNumbersItem> additionalNumbersList;
    private int countAdditionalNumbers;
    private boolean hasAdditionalNumbers;
    /**
     * Primitive flag that stays false until setMaxNumbers(true) is called; hasMaxNumbersText
     * separately reports whether a text is set.
     */
    private boolean maxNumbers;
    private String oneNumberText;
    private String maxNumbersText;

    public List<DataEntityAdditionalNumbersItem> getAdditionalNumbersList() { return additionalNumbersList; }
    public void setAdditionalNumbersList(List<DataEntityAdditionalNumbersItem> additionalNumbersList) { this.additionalNumbersList = additionalNumbersList; }
    /**
     * Checks the list through the inherited hasListValue helper, so its answer can differ from
     * hasAdditionalNumbers(), which only returns the stored flag.
     */
    public boolean hasAdditionalNumbersList() { return hasListValue(additionalNumbersList); }

    public boolean hasAdditionalNumbers() {
        return hasAdditionalNumbers;
    }

    public void setHasAdditionalNumbers(boolean hasAdditionalNumbers) {
        this.hasAdditionalNumbers = hasAdditionalNumbers;
    }

    public int getCountAdditionalNumbers() { return countAdditionalNumbers; }
    public void setCountAdditionalNumbers(int countAdditionalNumbers) { this.countAdditionalNumbers = countAdditionalNumbers; }

    public boolean isMaxNumbers() {
        return maxNumbers;
    }

    public void setMaxNumbers(boolean maxNumbers) {
        this.maxNumbers = maxNumbers;
    }


    public String getOneNumberText() { return oneNumberText; }
    public void setOneNumberText(String oneNumberText) { this.oneNumberText = oneNumberText; }
    public boolean hasOneNumberText() { return hasStringValue(oneNumberText); }

    public String getMaxNumbersText() { return maxNumbersText; }
    public void setMaxNumbersText(String maxNumbersText) { this.maxNumbersText = maxNumbersText; }
    public boolean hasMaxNumbersText() { return hasStringValue(maxNumbersText); }

}
