package ru.ralrovik.mlk.storage.data.entities;

import ru.zenbeno.data.core.BaseEntity;

/**
 * Body of a transfer from the phone account to a card.
 */
public class DataEntityTransferPhoneToCard extends BaseEntity {

    private float amount;
    private String cardId;

    public DataEntityTransferPhoneToCard(float amount, String cardId) {
        this.amount = amount;
        this.cardId = cardId;
    }
}
