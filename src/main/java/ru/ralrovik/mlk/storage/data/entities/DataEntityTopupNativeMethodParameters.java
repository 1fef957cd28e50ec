/*
 * Read-only parameters of a native top-up method: the card's id, name and number, and boxed
 * minimum and maximum amounts.
 */
package ru.ralrovik.mlk.storage.data.entities;

import ru.zenbeno.data.core.BaseEntity;

/**
 * The parameters of a native top-up method: the card and the amount limits.
 */
public class DataEntityTopupNativeMethodParameters extends BaseEntity {

    private String cardId;
    private String cardName;
    private String cardNumber;
    /**
     * Both limits are boxed Integer values tested by null checks only, so 0 counts as a present
     * limit. Each limit is read on its own, and this class never compares the two.
     */
    private Integer minAmount;
    private Integer maxAmount;

    public String getCardId() {
        return cardId;
    }

    public boolean hasCardId() {
        return hasStringValue(cardId);
    }

    public String getCardName() {
        return cardName;
    }

    public boolean hasCardName() {
        return hasStringValue(cardName);
    }

    public String getCardNumber() {
        return cardNumber;
    }

    public boolean hasCardNumber() {
        return hasStringValue(cardNumber);
    }

    public Integer getMinAmount() {
        return minAmount;
    }

    public boolean hasMinAmount() {
        return minAmount != null;
    }

    public Integer getMaxAmount() {
        return maxAmount;
    }

    public boolean hasMaxAmount() {
        return maxAmount != null;
    }
}
