/*
 * Gathers the parameters for creating a card: account types, an amount, a payment type and a
 * refill id. Every field is a String or a boxed Integer, so any field left unset is null, and
 * there are no has-checks to test for that.
 */
package ru.ralrovik.mlk.storage.data.entities;

import ru.zenbeno.data.core.BaseEntity;

public class DataEntityCardCreateRequest extends BaseEntity {

    private String accountType;
    private Integer amount;
    private String inplatAccountType;
    /**
     * These snake_case field names differ from the camelCase accessors; a reflection-based mapper
     * reads the field name, so renaming a field changes its key while getPayType and getRefillId
     * keep compiling.
     */
    private String pay_type;
    private String refill_id;

    public String getAccountType()  { return accountType; }

    public Integer getAmount()  { return amount; }

    public String getInplatAccountType() { return inplatAccountType; }

    public String getPayType() { return pay_type; }

    public String getRefillId() { return refill_id; }

    public void setAccountType(String accountType) { this.accountType = accountType; }

    public void setAmount(Integer amount) { this.amount = amount; }

    public void setInplatAccountType(String inplatAccountType) { this.inplatAccountType = inplatAccountType; }

    public void setPayType(String pay_type) { this.pay_type = pay_type; }

    public void setRefillId(String refill_id) { this.refill_id = refill_id; }
}
