/*
 * Response returned after a service offer is accepted, carrying the success text and the button's
 * name and URL. Every field has a getter, a setter and a has-method backed by the inherited
 * hasStringValue check. Callers can therefore test each part before building the success view.
 */
package ru.ralrovik.mlk.storage.data.entities;

import ru.quararo.components.storage.data.entities.DataEntityApiResponse;

public class DataEntityServiceOfferAcceptResult extends DataEntityApiResponse {

    /**
     * The URL field is declared first but read through the second accessor group. Declaration
     * order here has no effect on behaviour.
     */
    private String successButtonUrl;
    private String successButtonName;
    private String successText;

    public String getSuccessButtonName() {
        return successButtonName;
    }

    public void setSuccessButtonName(String successButtonName) {
        this.successButtonName = successButtonName;
    }

    public boolean hasSuccessButtonName() {
        return hasStringValue(successButtonName);
    }

    public String getSuccessButtonUrl() {
        return successButtonUrl;
    }

    public void setSuccessButtonUrl(String successButtonUrl) {
        this.successButtonUrl = successButtonUrl;
    }

    public boolean hasSuccessButtonUrl() {
        return hasStringValue(successButtonUrl);
    }

    public String getSuccessText() {
        return successText;
    }

    public void setSuccessText(String successText) {
        this.successText = successText;
    }

    public boolean hasSuccessText() {
        return hasStringValue(successText);
    }
}
