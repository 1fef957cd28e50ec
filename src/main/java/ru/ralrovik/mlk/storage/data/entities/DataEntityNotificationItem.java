/*
 * Describes one notification: its id, type, title, body, send date and in-app URL, all strings
 * with a getter, a setter and a has-method. Each has-method goes through the inherited
 * hasStringValue check.
 */
package ru.ralrovik.mlk.storage.data.entities;

import com.google.gson.annotations.SerializedName;

import ru.zenbeno.data.core.BaseEntity;

public class DataEntityNotificationItem extends BaseEntity {

    /**
     * The Gson annotation maps the JSON key notificationId to this field, so serialized data uses
     * notificationId while Java code reads it through getId and setId.
     */
    @SerializedName("notificationId")
    private String id;
    private String notificationType;
    private String messageTitle;
    private String messageBody;
    /**
     * The send date is kept as a raw string; this class does no parsing or format checking.
     */
    private String orderSendDate;
    private String inappUrl;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public boolean hasId() {
        return hasStringValue(id);
    }

    public String getNotificationType() {
        return notificationType;
    }

    public void setNotificationType(String notificationType) {
        this.notificationType = notificationType;
    }

    /**
     * Tests notificationType even though the method is named hasType; there is no field called
     * type.
     */
    public boolean hasType() {
        return hasStringValue(notificationType);
    }

    public String getMessageTitle() {
        return messageTitle;
    }

    public void setMessageTitle(String messageTitle) {
        this.messageTitle = messageTitle;
    }

    public boolean hasMessageTitle() {
        return hasStringValue(messageTitle);
    }

    public String getMessageBody() {
        return messageBody;
    }

    public void setMessageBody(String messageBody) {
        this.messageBody = messageBody;
    }

    public boolean hasMessageBody() {
        return hasStringValue(messageBody);
    }

    public String getOrderSendDate() {
        return orderSendDate;
    }

    public void setOrderSendDate(String orderSendDate) {
        this.orderSendDate = orderSendDate;
    }

    public boolean hasOrderSendDate() {
        return hasStringValue(orderSendDate);
    }

    public String getInappUrl() {
        return inappUrl;
    }

    public void setInappUrl(String inappUrl) {
        this.inappUrl = inappUrl;
    }

    public boolean hasInappUrl() {
        return hasStringValue(inappUrl);
    }

}
