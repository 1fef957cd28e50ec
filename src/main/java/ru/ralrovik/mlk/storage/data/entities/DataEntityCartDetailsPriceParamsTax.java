/*
 * Holds one integer taxRate. A rate that is never set reads as 0, the int default, so a zero rate
 * and a missing rate look the same.
 */
package ru.ralrovik.mlk.storage.data.entities;

import ru.zenbeno.data.core.BaseEntity;

public class DataEntityCartDetailsPriceParamsTax extends BaseEntity {

    private int taxRate;

    public int getTaxRate() {
        return taxRate;
    }

    public void setTaxRate(int taxRate) {
        this.taxRate = taxRate;
    }
}
