/*
 * Response for accepting an offer, carrying optional success text and a button label and URL on
 * top of the base API response. The three strings have setters, so code can fill or override them
 * after creation. Each has-method defers to the inherited hasStringValue check rather than a plain
 * null test.
 */
package ru.quararo.services.storage.entities;

import ru.quararo.components.storage.data.entities.DataEntityApiResponse;

public class DataEntityServiceOfferAcceptResult extends DataEntityApiResponse {

    /**
     * All three stay null until a setter or reflection assigns them.
     */
    private String successButtonName, successButtonUrl, successText;

    public String getSuccessButtonName() {
        return successButtonName;
    }

    public String getSuccessButtonUrl() {
        return successButtonUrl;
    }

    public String getSuccessText() {
        return successText;
    }

    public boolean hasSuccessButtonName() {
        return hasStringValue(successButtonName);
    }

    public boolean hasSuccessButtonUrl() {
        return hasStringValue(successButtonUrl);
    }

    public boolean hasSuccessText() {
        return hasStringValue(successText);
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
