/*
 * Carries one top-up method entry: a suggested sum with extra suggested sums, nested method
 * details and parameters, a priority, and a redirect flag with its target URL. Every field has a
 * plain setter, so an instance can be filled field by field. Before reading a getter, a caller can
 * test the value with its has-method. Object and numeric fields use plain null checks, while the
 * list and the URL go through helpers inherited from DataEntityApiResponse.
 */
package ru.ralrovik.mlk.storage.data.entities;

import java.util.List;

import ru.quararo.components.storage.data.entities.DataEntityApiResponse;

public class DataEntityTopupNativeMethod extends DataEntityApiResponse {

    /**
     * Presence of this list is judged by the inherited hasListValue helper rather than a null
     * check, so hasAdditionalSuggestedSums follows that helper's rule for null or empty lists.
     */
    private List<Integer> additionalSuggestedSums;
    private DataEntityTopupNativeMethodDetails method;
    private DataEntityTopupNativeMethodParameters parameters;
    /**
     * Boxed Integer, so an absent priority stays null and hasPriority can tell it apart from an
     * explicit zero.
     */
    private Integer priority;
    private Boolean redirect;
    private String redirectUrl;
    private Integer suggestedSum;

    public List<Integer> getAdditionalSuggestedSums() {
        return additionalSuggestedSums;
    }

    public DataEntityTopupNativeMethodDetails getMethod() {
        return method;
    }

    public DataEntityTopupNativeMethodParameters getParameters() {
        return parameters;
    }

    public Integer getPriority() {
        return priority;
    }

    /**
     * Returns the stored flag passed through the inherited hasBooleanValue helper rather than the
     * raw field, so a null redirect is resolved by that helper's rule. There is no separate
     * hasRedirect check.
     */
    public Boolean getRedirect() {
        return hasBooleanValue(redirect);
    }

    public String getRedirectUrl() {
        return redirectUrl;
    }

    public Integer getSuggestedSum() {
        return suggestedSum;
    }

    public boolean hasAdditionalSuggestedSums() {
        return hasListValue(additionalSuggestedSums);
    }

    public boolean hasMethod() {
        return method != null;
    }

    public boolean hasParameters() {
        return parameters != null;
    }

    public boolean hasPriority() {
        return priority != null;
    }

    public boolean hasRedirectUrl() {
        return hasStringValue(redirectUrl);
    }

    public boolean hasSuggestedSum() {
        return suggestedSum != null;
    }

    public void setAdditionalSuggestedSums(List<Integer> additionalSuggestedSums) {
        this.additionalSuggestedSums = additionalSuggestedSums;
    }

    public void setMethod(DataEntityTopupNativeMethodDetails method) {
        this.method = method;
    }

    public void setParameters(DataEntityTopupNativeMethodParameters parameters) {
        this.parameters = parameters;
    }

    public void setPriority(Integer priority) {
        this.priority = priority;
    }

    public void setRedirect(Boolean redirect) {
        this.redirect = redirect;
    }

    public void setRedirectUrl(String redirectUrl) {
        this.redirectUrl = redirectUrl;
    }

    public void setSuggestedSum(Integer suggestedSum) {
        this.suggestedSum = suggestedSum;
    }
}
