/*
 * Success result for a promised-payment action: an ok flag plus a success title and text.
 */
package ru.ralrovik.mlk.storage.data.entities;

import ru.quararo.components.storage.data.entities.DataEntityApiResponse;

public class DataEntityPromisedSingeResult extends DataEntityApiResponse {

    /**
     * A primitive boolean, so it reads false until setOk is called.
     */
    private boolean ok;
    private String successText;
    private String successTitle;

    private boolean hasSuccessTitle() {
        return hasStringValue(successTitle);
    }

    public String getSuccessText() {
        return successText;
    }

    /**
     * May return null, and the class offers no public presence check for the title.
     */
    public String getSuccessTitle() {
        return successTitle;
    }

    /**
     * Presence of the text is judged by the inherited hasStringValue helper.
     */
    public boolean hasSuccessText() {
        return hasStringValue(successText);
    }

    public boolean isOk() {
        return ok;
    }

    public void setOk(boolean ok) {
        this.ok = ok;
    }

    public void setSuccessText(String successText) {
        this.successText = successText;
    }

    public void setSuccessTitle(String successTitle) {
        this.successTitle = successTitle;
    }
}
