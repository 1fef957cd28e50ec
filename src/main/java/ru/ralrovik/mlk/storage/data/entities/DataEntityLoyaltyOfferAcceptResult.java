/*
 * Result of accepting an offer: an offer cart result, a redirect type and URL, an options update
 * result, and success text with a button name and link. Every field also has a public setter, so
 * an instance can be filled in or adjusted after creation. Object fields use null tests for
 * presence, and string fields go through the inherited hasStringValue.
 */
package ru.ralrovik.mlk.storage.data.entities;

import ru.quararo.components.storage.data.entities.DataEntityApiResponse;

public class DataEntityLoyaltyOfferAcceptResult extends DataEntityApiResponse {

    /**
     * dynaOfferResult and optionsUpdateResponse are nested objects; their has-methods only test
     * for null and say nothing about their contents.
     */
    private DataEntityLoyaltyOfferCart dynaOfferResult;
    /**
     * The redirect type and URL are separate strings with separate checks, so one can be present
     * without the other; code that needs both must test both.
     */
    private String mlkRedirectType;
    private String mlkRedirectUrl;
    private DataEntityLoyaltyOperationResult optionsUpdateResponse;
    private String successButtonName;
    private String successButtonUrl;
    private String successText;

    public DataEntityLoyaltyOfferCart getDynaOfferResult() {
        return dynaOfferResult;
    }

    public String getMlkRedirectType() {
        return mlkRedirectType;
    }

    public String getMlkRedirectUrl() {
        return mlkRedirectUrl;
    }

    public DataEntityLoyaltyOperationResult getOptionsUpdateResponse() {
        return optionsUpdateResponse;
    }

    public String getSuccessButtonName() {
        return successButtonName;
    }

    public String getSuccessButtonUrl() {
        return successButtonUrl;
    }

    public String getSuccessText() {
        return successText;
    }

    public boolean hasDynaOfferResult() { return dynaOfferResult != null; }

    public boolean hasMlkRedirectType() { return hasStringValue(mlkRedirectType); }

    public boolean hasMlkRedirectUrl() { return hasStringValue(mlkRedirectUrl); }

    public boolean hasOptionsUpdateResponse() { return optionsUpdateResponse != null; }

    public boolean hasSuccessButtonName() { return hasStringValue(successButtonName); }

    public boolean hasSuccessButtonUrl() { return hasStringValue(successButtonUrl); }

    public boolean hasSuccessText() { return hasStringValue(successText); }

    /**
     * Setters store the given reference as is, without copying or validation. Passing null to
     * setDynaOfferResult or setOptionsUpdateResponse makes the matching has-method return false.
     */
    public void setDynaOfferResult(DataEntityLoyaltyOfferCart dynaOfferResult) {
        this.dynaOfferResult = dynaOfferResult;
    }

    public void setMlkRedirectType(String mlkRedirectType) {
        this.mlkRedirectType = mlkRedirectType;
    }

    public void setMlkRedirectUrl(String mlkRedirectUrl) {
        this.mlkRedirectUrl = mlkRedirectUrl;
    }

    public void setOptionsUpdateResponse(DataEntityLoyaltyOperationResult optionsUpdateResponse) {
        this.optionsUpdateResponse = optionsUpdateResponse;
    }

    public void setSuccessButtonName(String successButtonName) {
        this.successButtonName = successButtonName;
    }

    public void setSuccessButtonUrl(String successButtonUrl) {
        this.successButtonUrl = successButtonUrl;
    }

    public void setSuccessText(String successText) {
        this.successText = successText;
    }
}
