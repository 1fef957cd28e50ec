/*
 * Holds one notification as read from JSON by Gson, with string fields for id, in-app link, body,
 * title, type and send date. Each field has a getter, a setter and a has check that delegates to
 * the inherited hasStringValue, so callers can test whether a value is present before reading it.
 * Only the id field is read from a JSON key different from its own name.
 */
package ru.quararo.notificationCenter.storage.entities;

import com.google.gson.annotations.SerializedName;

import ru.zenbeno.data.core.BaseEntity;

public class DataEntityNotificationItem extends BaseEntity {

    /**
     * Gson fills this field from the key "notificationId", so renaming the field keeps the
     * mapping, but editing the annotation changes which key fills it.
     */
    @SerializedName("notificationId")
    private String id;

    /**
     * These fields have no annotation, so Gson maps each one by its exact field name, and renaming
     * a field changes its JSON key.
     */
    private String inappUrl;
    private String messageBody;
    private String messageTitle;
    private String notificationType;
    private String orderSendDate;

    public String getId() {
        return id;
    }

    public String getInappUrl() {
        return inappUrl;
    }

    public String getMessageBody() {
        return messageBody;
    }

    public String getMessageTitle() {
        return messageTitle;
    }

    public String getNotificationType() {
        return notificationType;
    }

    public String getOrderSendDate() {
        return orderSendDate;
    }

    public boolean hasId() {
        return hasStringValue(id);
    }

    public boolean hasInappUrl() {
        return hasStringValue(inappUrl);
    }

    public boolean hasMessageBody() {
        return hasStringValue(messageBody);
    }

    public boolean hasMessageTitle() {
        return hasStringValue(messageTitle);
    }

    public boolean hasOrderSendDate() {
        return hasStringValue(orderSendDate);
    }

    /**
     * Named hasType, but it checks the notificationType field.
     */
    public boolean hasType() {
        return hasStringValue(notificationType);
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setInappUrl(String inappUrl) {
        this.inappUrl = inappUrl;
    }

    public void setMessageBody(String messageBody) {
        this.messageBody = messageBody;
    }

    public void setMessageTitle(String messageTitle) {
        this.messageTitle = messageTitle;
    }

    public void setNotificationType(String notificationType) {
        this.notificationType = notificationType;
    }

    public void setOrderSendDate(String orderSendDate) {
        this.orderSendDate = orderSendDate;
    }
}
