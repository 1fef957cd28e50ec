/*
 * Holds the link part of an alert: the in-app URL, the text for it and a message id, with has*
 * checks built on hasStringValue.
 */
package ru.ralrovik.mlk.logic.entities;

public class EntityAlertParams extends Entity {
    private String urlText;
    private String inAPPUrl;
    private String messageId;

    public EntityAlertParams() {

    }

    public String getUrlText() {
        return urlText;
    }

    public String getInAPPUrl() {
        return inAPPUrl;
    }

    public String getMessageId() {
        return messageId;
    }

    public boolean hasUrlText() {
        return hasStringValue(urlText);
    }

    public boolean hasInAPPUrl() {
        return hasStringValue(inAPPUrl);
    }

    public boolean hasMessageId() {
        return hasStringValue(messageId);
    }

    public void setUrlText(String urlText) {
        this.urlText = urlText;
    }

    /**
     * EntityAlert.adaptFrom may call this twice, the second time with the amount appended to the
     * URL.
     */
    public void setInAPPUrl(String inAPPUrl) {
        this.inAPPUrl = inAPPUrl;
    }

    public void setMessageId(String messageId) {
        this.messageId = messageId;
    }

    /**
     * Only urlText and inAPPUrl decide equality; messageId is ignored here and in hashCode, so two
     * params differing only in message id are equal and hash alike.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        EntityAlertParams that = (EntityAlertParams) o;

        if (urlText != null ? !urlText.equals(that.urlText) : that.urlText != null) return false;
        return inAPPUrl != null ? inAPPUrl.equals(that.inAPPUrl) : that.inAPPUrl == null;
    }

    @Override
    public int hashCode() {
        int result = urlText != null ? urlText.hashCode() : 0;
        result = 31 * result + (inAPPUrl != null ? inAPPUrl.hashCode() : 0);
        return result;
    }
}
