/*
 * Carries the top-up sum suggestions from an API response: a title, a default sum and two lists of
 * suggested sums. Each field has a getter, a has check and a setter.
 */
package ru.ralrovik.mlk.storage.data.entities;

import java.util.List;

import ru.quararo.components.storage.data.entities.DataEntityApiResponse;

public class DataEntityTopUpSums extends DataEntityApiResponse {

    private String title;
    /**
     * Kept as a string, not a number, and tested only through the inherited string helper.
     */
    private String defaultSum;
    /**
     * Both suggestion lists hold DataEntityTopUpSum items and stay null until set.
     */
    private List<DataEntityTopUpSum> suggestedSum;
    private List<DataEntityTopUpSum> additionalSuggestedSums;

    public List<DataEntityTopUpSum> getAdditionalSuggestedSums() {
        return additionalSuggestedSums;
    }

    public String getDefaultSum() {
        return defaultSum;
    }

    public List<DataEntityTopUpSum> getSuggestedSum() {
        return suggestedSum;
    }

    public String getTitle() {
        return title;
    }

    /**
     * The two list checks go through the inherited list helper; test them before iterating.
     */
    public boolean hasAdditionalSuggestedSums() {
        return hasListValue(additionalSuggestedSums);
    }

    public boolean hasDefaultSum() {
        return hasStringValue(defaultSum);
    }

    public boolean hasSuggestedSum() {
        return hasListValue(suggestedSum);
    }

    public boolean hasTitle() {
        return hasStringValue(title);
    }

    public void setAdditionalSuggestedSums(List<DataEntityTopUpSum> additionalSuggestedSums) {
        this.additionalSuggestedSums = additionalSuggestedSums;
    }

    public void setDefaultSum(String defaultSum) {
        this.defaultSum = defaultSum;
    }

    public void setSuggestedSum(List<DataEntityTopUpSum> suggestedSum) {
        this.suggestedSum = suggestedSum;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
