package ru.ralrovik.mlk.storage.data.entities;

import ru.zenbeno.data.core.BaseEntity;

/**
 * The cart made when an offer is accepted.
 */
public class DataEntityLoyaltyOfferCart extends BaseEntity {

    private String shoppingCartId;

    public String getShoppingCartId() {
        return shoppingCartId;
    }

    public boolean hasShoppingCartId() {
        return hasStringValue(shoppingCartId);
    }
}
