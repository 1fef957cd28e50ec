/*
 * One autopayment as the list returns it. Most fields are read-only. apsId, type and target have
 * setters, so the same class can be filled in and sent as the body of a delete request.
 */
package ru.ralrovik.mlk.storage.data.entities;

import ru.zenbeno.data.core.BaseEntity;

/**
 * One autopayment as the list gives it, also the body of a delete request.
 */
public class DataEntityAutopayment extends BaseEntity {

    private String apsId;
    /**
     * Boxed, so hasType can tell a missing type from zero.
     */
    private Integer type;
    /**
     * Amount, threshold and date stay as text, and none of them is parsed here.
     */
    private String amount;
    private String cardId;
    private String cardName;
    private String cardNumber;
    private String name;
    private String target;
    private String threshold;
    private String dateTime;
    private String hintAutopays;
    /**
     * A primitive, so a missing value reads as false.
     */
    private boolean notOwnMsisdnSupports;

    public String getApsId() {
        return apsId;
    }

    public void setApsId(String apsId) {
        this.apsId = apsId;
    }

    public Integer getType() {
        return type;
    }

    /**
     * Only a null check: any number, zero included, counts as a type.
     */
    public boolean hasType() {
        return type != null;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public String getAmount() {
        return amount;
    }

    public boolean hasAmount() {
        return hasStringValue(amount);
    }

    public String getCardId() {
        return cardId;
    }

    public boolean hasCardId() {
        return hasStringValue(cardId);
    }

    /**
     * cardName, threshold and hintAutopays have no has-method, so callers may get null from their
     * getters.
     */
    public String getCardName() {
        return cardName;
    }

    public String getCardNumber() {
        return cardNumber;
    }

    public boolean hasCardNumber() {
        return hasStringValue(cardNumber);
    }

    public String getName() {
        return name;
    }

    public boolean hasName() {
        return hasStringValue(name);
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

    public String getThreshold() {
        return threshold;
    }

    public String getDateTime() {
        return dateTime;
    }

    public boolean hasDateTime() {
        return hasStringValue(dateTime);
    }

    public String getHintAutopays() {
        return hintAutopays;
    }

    public boolean isNotOwnMsisdnSupports() {
        return notOwnMsisdnSupports;
    }
}
