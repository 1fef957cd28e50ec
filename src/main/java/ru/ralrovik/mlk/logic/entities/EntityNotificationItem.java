/*
 * Represents one notification entry for display: id and type, a title, a styled message body, the
 * send date in raw and formatted form, an in-app URL, and task details with two flags. It can be
 * filled through its setters or through the nested Builder, which gathers the same eleven values
 * and hands them to a fresh instance through those same setters. Fields default to null or false,
 * and each nullable one has a has* check callers can test before reading.
 */
package ru.ralrovik.mlk.logic.entities;

import android.text.Spannable;

import java.util.Date;

import ru.quararo.components.logic.entities.Entity;

public class EntityNotificationItem implements Entity {

    private String id;
    private String type;
    private String messageTitle;
    /**
     * A Spannable rather than a String so styling travels with the text; hasMessageBody passes it
     * to the same string helper used for the String fields.
     */
    private Spannable messageBody;
    /**
     * Kept apart from orderSendDate; nothing derives one from the other, so both must be set to
     * stay in agreement.
     */
    private String orderSendDateFormatted;
    private Date orderSendDate;
    private String inappUrl;
    /**
     * Boxed so that an absent task type can be told apart from any number; hasTypeTask tests for
     * null.
     */
    private Integer typeTask;
    private Integer textTask;
    /**
     * Plain flags defaulting to false; they cannot be absent, so they have no has* checks.
     */
    private boolean isDeferredTask;
    private boolean isAvailableCancelTask;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public boolean hasId() {
        return hasStringValue(id);
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public boolean hasType() {
        return hasStringValue(type);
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

    public Spannable getMessageBody() {
        return messageBody;
    }

    public void setMessageBody(Spannable messageBody) {
        this.messageBody = messageBody;
    }

    public boolean hasMessageBody() {
        return hasStringValue(messageBody);
    }

    public String getOrderSendDateFormatted() {
        return orderSendDateFormatted;
    }

    public void setOrderSendDateFormatted(String orderSendDateFormatted) {
        this.orderSendDateFormatted = orderSendDateFormatted;
    }

    public boolean hasOrderSendDateFormatted() {
        return hasStringValue(orderSendDateFormatted);
    }

    public Date getOrderSendDate() {
        return orderSendDate;
    }

    public void setOrderSendDate(Date orderSendDate) {
        this.orderSendDate = orderSendDate;
    }

    public boolean hasOrderSendDate() {
        return orderSendDate != null;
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

    public int getTypeTask() {
        return typeTask;
    }

    public void setTypeTask(Integer typeTask) {
        this.typeTask = typeTask;
    }

    public boolean hasTypeTask() {
        return typeTask != null;
    }

    public Integer getTextTask() {
        return textTask;
    }

    public void setTextTask(Integer textTask) {
        this.textTask = textTask;
    }

    public boolean hasTextTask() {
        return textTask != null;
    }

    public boolean isDeferredTask() {
        return isDeferredTask;
    }

    public void setDeferredTask(boolean deferredTask) {
        isDeferredTask = deferredTask;
    }

    public boolean isAvailableCancelTask() {
        return isAvailableCancelTask;
    }

    public void setAvailableCancelTask(boolean availableCancelTask) {
        isAvailableCancelTask = availableCancelTask;
    }

    /**
     * Collects values in its own fields and copies them into a new EntityNotificationItem only
     * when build is called; instances come from anEntityNotificationItem because the constructor
     * is private.
     */
    public static final class Builder {
        private String id;
        private String type;
        private String messageTitle;
        private Spannable messageBody;
        private String orderSendDateFormatted;
        private Date orderSendDate;
        private String inappUrl;
        private Integer typeTask;
        private Integer textTask;
        private boolean isDeferredTask;
        private boolean isAvailableCancelTask;

        private Builder() {
        }

        /**
         * Each call returns a separate builder with every field null or false.
         */
        public static Builder anEntityNotificationItem() {
            return new Builder();
        }

        /**
         * Every setter-style method returns this, so calls chain; calling one twice keeps the last
         * value.
         */
        public Builder id(String id) {
            this.id = id;
            return this;
        }

        public Builder type(String type) {
            this.type = type;
            return this;
        }

        public Builder messageTitle(String messageTitle) {
            this.messageTitle = messageTitle;
            return this;
        }

        public Builder messageBody(Spannable messageBody) {
            this.messageBody = messageBody;
            return this;
        }

        public Builder orderSendDateFormatted(String orderSendDateFormatted) {
            this.orderSendDateFormatted = orderSendDateFormatted;
            return this;
        }

        public Builder orderSendDate(Date orderSendDate) {
            this.orderSendDate = orderSendDate;
            return this;
        }

        public Builder inappUrl(String inappUrl) {
            this.inappUrl = inappUrl;
            return this;
        }

        public Builder typeTask(Integer typeTask) {
            this.typeTask = typeTask;
            return this;
        }

        public Builder textTask(Integer textTask) {
            this.textTask = textTask;
            return this;
        }

        public Builder isDeferredTask(boolean isDeferredTask) {
            this.isDeferredTask = isDeferredTask;
            return this;
        }

        public Builder isAvailableCancelTask(boolean isAvailableCancelTask) {
            this.isAvailableCancelTask = isAvailableCancelTask;
            return this;
        }

        /**
         * Creates a new item on each call and sets all eleven fields, including unset ones, so a
         * builder can be reused and each build reflects its current values. The item holds the
         * very Date and Spannable objects given to the builder, so changing them later affects
         * every item built from them.
         */
        public EntityNotificationItem build() {
            EntityNotificationItem entityNotificationItem = new EntityNotificationItem();
            entityNotificationItem.setId(id);
            entityNotificationItem.setType(type);
            entityNotificationItem.setMessageTitle(messageTitle);
            entityNotificationItem.setMessageBody(messageBody);
            entityNotificationItem.setOrderSendDateFormatted(orderSendDateFormatted);
            entityNotificationItem.setOrderSendDate(orderSendDate);
            entityNotificationItem.setInappUrl(inappUrl);
            entityNotificationItem.setTypeTask(typeTask);
            entityNotificationItem.setTextTask(textTask);
            // The builder's isDeferredTask and isAvailableCancelTask map to setDeferredTask and
            // setAvailableCancelTask, and stay false when never set.
            entityNotificationItem.setDeferredTask(isDeferredTask);
            entityNotificationItem.setAvailableCancelTask(isAvailableCancelTask);
            return entityNotificationItem;
        }
    }
}
