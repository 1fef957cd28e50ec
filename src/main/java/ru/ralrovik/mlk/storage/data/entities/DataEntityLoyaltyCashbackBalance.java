/*
 * Holds a cashback balance response: a float amount plus optional button text, button link, info
 * text and update note. Each string has a getter and a presence check that delegates to the
 * inherited hasStringValue; nothing in the class assigns the fields.
 */
package ru.ralrovik.mlk.storage.data.entities;

import ru.quararo.components.storage.data.entities.DataEntityApiResponse;

public class DataEntityLoyaltyCashbackBalance extends DataEntityApiResponse {

    private String infoUpdate;
    /**
     * Primitive float with no has-check, so an unset balance reads as 0.0 and cannot be told apart
     * from a real zero.
     */
    private float balance;
    private String buttonText;
    private String buttonUrl;
    private String infoText;

    public float getBalance() {
        return balance;
    }

    public String getButtonText() {
        return buttonText;
    }

    public String getButtonUrl() {
        return buttonUrl;
    }

    public String getInfoText() {
        return infoText;
    }

    public String getInfoUpdate() {
        return infoUpdate;
    }

    public boolean hasButtonText() {
        return hasStringValue(buttonText);
    }

    public boolean hasButtonUrl() {
        return hasStringValue(buttonUrl);
    }

    public boolean hasInfoText() {
        return hasStringValue(infoText);
    }

    public boolean hasInfoUpdate() {
        return hasStringValue(infoUpdate);
    }
}
