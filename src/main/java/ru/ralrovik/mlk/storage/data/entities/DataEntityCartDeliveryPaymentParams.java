/*
 * Carries one type string that can only be set in the constructor; the class has no getter or
 * setter for it.
 */
package ru.ralrovik.mlk.storage.data.entities;

import ru.zenbeno.data.core.BaseEntity;

public class DataEntityCartDeliveryPaymentParams extends BaseEntity {

    private String type;

    public DataEntityCartDeliveryPaymentParams(String type) {
        this.type = type;
    }
}
