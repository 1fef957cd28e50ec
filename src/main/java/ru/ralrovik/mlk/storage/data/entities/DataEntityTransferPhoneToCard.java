package ru.ralrovik.mlk.storage.data.entities;

import ru.zenbeno.data.core.BaseEntity;

/**
 * Body of a transfer from the phone account to a card.
 */
public class DataEntityTransferPhoneToCard extends BaseEntity {

    private String amount;
    private String cardId;

    public DataEntityTransferPhoneToCard(String amount, String cardId) {
        this.amount = amount;
        this.cardId = cardId;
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
}
