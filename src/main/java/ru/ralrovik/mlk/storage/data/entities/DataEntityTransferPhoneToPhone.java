package ru.ralrovik.mlk.storage.data.entities;

import ru.zenbeno.data.core.BaseEntity;

/**
 * Body of a transfer to another number.
 */
public class DataEntityTransferPhoneToPhone extends BaseEntity {

    private String amount;
    private String targetNumber;

    public DataEntityTransferPhoneToPhone(String amount, String targetNumber) {
        this.amount = amount;
        this.targetNumber = targetNumber;
    }

    public String getAmount() {
        return amount;
    }

    public boolean hasAmount() {
        return hasStringValue(amount);
    }
}
