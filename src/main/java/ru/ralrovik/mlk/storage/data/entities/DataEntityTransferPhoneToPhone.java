/*
 * Request body for a transfer to another number, fixed at construction with a primitive float
 * amount and the target number; the class exposes no accessors.
 */
package ru.ralrovik.mlk.storage.data.entities;

import ru.zenbeno.data.core.BaseEntity;

/**
 * Body of a transfer to another number.
 */
public class DataEntityTransferPhoneToPhone extends BaseEntity {

    private float amount;
    private String targetNumber;

    public DataEntityTransferPhoneToPhone(float amount, String targetNumber) {
        this.amount = amount;
        this.targetNumber = targetNumber;
    }
}
