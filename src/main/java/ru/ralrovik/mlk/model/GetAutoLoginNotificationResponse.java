/*
 * Gson-mapped response whose fields take the JSON names msg, autologinShown, confirmationPopupMsg
 * and confirmationPopupHeader. The shown flag is stored as a string and read back as a boolean.
 */
package ru.ralrovik.mlk.model;

import com.google.gson.annotations.SerializedName;

import eu.branebex.labs.android.robotools.content.Model;

public class GetAutoLoginNotificationResponse extends Model {

    @SerializedName("msg")
    private String message;
    @SerializedName("autologinShown")
    private String wasShown;

    @SerializedName("confirmationPopupMsg")
    private String confirmationMessage;

    @SerializedName("confirmationPopupHeader")
    private String confirmMessageHeader;

    public GetAutoLoginNotificationResponse() {
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * Boolean.valueOf is true only for "true" in any letter case. So "TRUE" gives true, while
     * "yes", "1" or a null value give false.
     */
    public boolean isWasShown() {
        return Boolean.valueOf(wasShown);
    }

    public void setWasShown(String wasShown) {
        this.wasShown = wasShown;
    }

    public String getConfirmationMessage() {
        return confirmationMessage;
    }

    public String getConfirmMessageHeader() {
        return confirmMessageHeader;
    }

    public void setConfirmationMessage(String confirmationMessage) {
        this.confirmationMessage = confirmationMessage;
    }

    public void setConfirmMessageHeader(String confirmMessageHeader) {
        this.confirmMessageHeader = confirmMessageHeader;
    }
}
