/*
 * Chat list item that is not a message: it acts as a date header when built with a non-empty date,
 * and as an operator-status header once a non-empty status message is set. Both checks use
 * TextUtils.isEmpty, so null and empty strings count as absent, and one instance can satisfy both
 * checks at once.
 */
package ru.ralrovik.mlk.screen.support.chat.model;

import android.text.TextUtils;

public class ChatAdapterHeader implements IChatAdapterItem {

    private String date;
    private String operatorStatusMessage;

    public ChatAdapterHeader(String date) {
        this.date = date;
    }

    public ChatAdapterHeader() {
    }

    public String getDate() {
        return date;
    }

    public boolean isDateHeader() {
        return !TextUtils.isEmpty(date);
    }

    public boolean isOperatorStatusHeader() {
        return !TextUtils.isEmpty(operatorStatusMessage);
    }

    public String getOperatorStatusMessage() {
        return operatorStatusMessage;
    }

    public void setOperatorStatusMessage(String operatorStatusMessage) {
        this.operatorStatusMessage = operatorStatusMessage;
    }
}
