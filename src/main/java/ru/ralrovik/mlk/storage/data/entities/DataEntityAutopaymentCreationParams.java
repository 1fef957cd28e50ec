/*
 * A mutable body filled through setters and sent to create an autopayment or to request its
 * confirm code. Strings are checked with hasStringValue.
 */
package ru.ralrovik.mlk.storage.data.entities;

import ru.zenbeno.data.core.BaseEntity;

/**
 * Body of an autopayment create request; the confirm code request sends the same fields.
 */
public class DataEntityAutopaymentCreationParams extends BaseEntity {

    /**
     * A primitive int, so an unset type is 0 rather than null, unlike DataEntityAutopayment.
     */
    private int type;
    private String amount;
    private String cardId;
    private String name;
    private String target;
    /**
     * This field has no setter. It stays false unless the object is filled some other way.
     */
    private boolean notOwnMsisdnSupports;
    /**
     * threshold and dateTime are plain strings, and no format is checked here.
     */
    private String threshold;
    private String dateTime;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getAmount() {
        return amount;
    }

    public boolean hasAmount() {
        return hasStringValue(amount);
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getCardId() {
        return cardId;
    }

    public boolean hasCardId() {
        return hasStringValue(cardId);
    }

    public void setCardId(String cardId) {
        this.cardId = cardId;
    }

    public String getName() {
        return name;
    }

    public boolean hasName() {
        return hasStringValue(name);
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTarget() {
        return target;
    }

    public boolean hasTarget() {
        return hasStringValue(target);
    }

    public void setTarget(String target) {
        this.target = target;
    }

    public boolean isNotOwnMsisdnSupports() {
        return notOwnMsisdnSupports;
    }

    /**
     * Threshold has no has-method, unlike amount, cardId, name, target and dateTime.
     */
    public String getThreshold() {
        return threshold;
    }

    public void setThreshold(String threshold) {
        this.threshold = threshold;
    }

    public String getDateTime() {
        return dateTime;
    }

    public boolean hasDateTime() {
        return hasStringValue(dateTime);
    }

    public void setDateTime(String dateTime) {
        this.dateTime = dateTime;
    }
}
