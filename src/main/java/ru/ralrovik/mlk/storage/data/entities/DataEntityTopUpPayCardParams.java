/*
 * Request body for a card top-up, filled through setters with the amount, card id, target and
 * account type, all as strings.
 */
package ru.ralrovik.mlk.storage.data.entities;

import ru.zenbeno.data.core.BaseEntity;

/**
 * Body of a card top-up request.
 */
public class DataEntityTopUpPayCardParams extends BaseEntity {

    /**
     * The amount is a string, not a number, so it is stored as given, hasAmount goes through
     * hasStringValue rather than a null test, and no numeric range is checked here.
     */
    private String amount;
    private String cardId;
    private String target;
    private String accountType;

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

    public String getTarget() {
        return target;
    }

    public boolean hasTarget() {
        return hasStringValue(target);
    }

    public void setTarget(String target) {
        this.target = target;
    }

    public String getAccountType() {
        return accountType;
    }

    /**
     * accountType has a getter and a setter but no presence check, so callers handle null
     * themselves.
     */
    public void setAccountType(String accountType) {
        this.accountType = accountType;
    }
}
