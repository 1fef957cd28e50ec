/*
 * Holds two message strings, one for autopayment and one for refill, carried by
 * DataEntityCardsInfo as its failMessage; either may be null.
 */
package ru.ralrovik.mlk.storage.data.entities;

import ru.zenbeno.data.core.BaseEntity;

public class DataEntityCardsInfoFailMessage extends BaseEntity {

    private String autopayment;
    private String refill;

    public String getAutopayment() { return autopayment; }

    public String getRefill() { return refill; }

    public void setAutopayment(String autopayment) { this.autopayment = autopayment; }

    public void setRefill(String refill) { this.refill = refill; }
}
