package ru.ralrovik.mlk.storage.data.entities;

import ru.zenbeno.data.core.BaseEntity;

/**
 * Body of a request saving the virtual card id.
 */
public class DataEntityVirtualCardId extends BaseEntity {

    private String cardId;

    public DataEntityVirtualCardId(String cardId) {
        this.cardId = cardId;
    }

    public String getCardId() {
        return cardId;
    }

    public boolean hasCardId() {
        return hasStringValue(cardId);
    }
}
