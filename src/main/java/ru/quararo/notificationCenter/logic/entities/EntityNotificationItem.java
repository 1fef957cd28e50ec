/*
 * Holds one row of the notification list as mutable fields with getters, setters and has-checks;
 * the row is either a plain notification or a deferred task. The nested Builder collects the same
 * fields, and build copies every one into a fresh item through the setters. The has-checks let
 * callers test optional values before reading them. String-like fields go through the inherited
 * hasStringValue, while the date and the two Integer fields use a plain null check.
 */
package ru.quararo.notificationCenter.logic.entities;

import android.text.Spannable;

import java.util.Date;

import ru.quararo.components.logic.entities.Entity;

public class EntityNotificationItem implements Entity {

    private String id;
    private String type;
    private String messageTitle;
    /**
     * Spannable so the body can carry styled text; the loader fills it from HTML formatting of the
     * raw body.
     */
    private Spannable messageBody;
    private String orderSendDateFormatted;
    /**
     * Parsed form of the send date, used for sorting; orderSendDateFormatted holds the display
     * text built from the same source string.
     */
    private Date orderSendDate;
    private String inappUrl;
    /**
     * Badge type and badge text values from SelectorNotificationCenter; the loader sets them only
     * for deferred tasks, so they stay null on plain notifications.
     */
    private Integer typeTask;
    private Integer textTask;
    /**
     * The loader sets this true only when both badge values were found for the task's state.
     */
    private boolean isDeferredTask;
    /**
     * The loader sets this true only for tasks in the CREATED or RETRY state.
     */
    private boolean isAvailableCancelTask;

    public String getId() {
        return id;
    }

    public String getType() {
        return type;
    }

    public String getMessageTitle() {
        return messageTitle;
    }

    public Spannable getMessageBody() {
        return messageBody;
    }

    public String getOrderSendDateFormatted() {
        return orderSendDateFormatted;
    }

    public Date getOrderSendDate() { return orderSendDate; }

    public String getInappUrl() {
        return inappUrl;
    }

    /**
     * Unboxes the Integer, so a null typeTask throws NullPointerException; check hasTypeTask
     * first. getTextTask returns the Integer itself and can give null.
     */
    public int getTypeTask() { return typeTask; }

    public Integer getTextTask() { return textTask;}

    public boolean isDeferredTask() {
        return isDeferredTask;
    }

    public boolean isAvailableCancelTask() { return isAvailableCancelTask; }

    public boolean hasId() {
        return hasStringValue(id);
    }

    public boolean hasType() {
        return hasStringValue(type);
    }

    public boolean hasMessageTitle() {
        return hasStringValue(messageTitle);
    }

    public boolean hasMessageBody() {
        // Passes the Spannable to the same hasStringValue helper that the String fields use.
        return hasStringValue(messageBody);
    }

    public boolean hasOrderSendDateFormatted() {
        return hasStringValue(orderSendDateFormatted);
    }

    public boolean hasOrderSendDate() { return orderSendDate != null; }

    public boolean hasInappUrl() {
        return hasStringValue(inappUrl);
    }

    public boolean hasTypeTask() { return typeTask != null; }

    public boolean hasTextTask() { return textTask != null; }

    public void setId(String id) {
        this.id = id;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setMessageTitle(String messageTitle) {
        this.messageTitle = messageTitle;
    }

    public void setMessageBody(Spannable messageBody) {
        this.messageBody = messageBody;
    }

    public void setOrderSendDateFormatted(String orderSendDateFormatted) {
        this.orderSendDateFormatted = orderSendDateFormatted;
    }

    public void setOrderSendDate(Date orderSendDate) { this.orderSendDate = orderSendDate; }

    public void setInappUrl(String inappUrl) {
        this.inappUrl = inappUrl;
    }

    public void setTypeTask(Integer typeTask) { this.typeTask = typeTask; }

    public void setTextTask(Integer textTask) { this.textTask = textTask; }

    public void setDeferredTask(boolean deferredTask) {
        isDeferredTask = deferredTask;
    }

    public void setAvailableCancelTask(boolean availableCancelTask) {
        isAvailableCancelTask = availableCancelTask;
    }

    /**
     * Each build call makes a new item. A Builder can therefore be reused to produce several items
     * with the same values.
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

        /**
         * Private so that instances come only from anEntityNotificationItem.
         */
        private Builder() {
        }

        public static Builder anEntityNotificationItem() {
            return new Builder();
        }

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
         * Fields that were never set stay null, and the two flags stay false.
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
            entityNotificationItem.setDeferredTask(isDeferredTask);
            entityNotificationItem.setAvailableCancelTask(isAvailableCancelTask);
            return entityNotificationItem;
        }
    }
}
