/*
 * Holds one price entry whose only field is the tax-included amount, a
 * DataEntityCartCreatedPriceValue; hasTaxIncludedAmount is a null check to make before reading it.
 */
package ru.ralrovik.mlk.storage.data.entities;

import ru.zenbeno.data.core.BaseEntity;

public class DataEntityCartCreatedPriceItem extends BaseEntity {

    private DataEntityCartCreatedPriceValue taxIncludedAmount;

    public DataEntityCartCreatedPriceValue getTaxIncludedAmount() { return taxIncludedAmount; }

    public boolean hasTaxIncludedAmount() { return taxIncludedAmount != null; }

    public void setTaxIncludedAmount(DataEntityCartCreatedPriceValue taxIncludedAmount) { this.taxIncludedAmount = taxIncludedAmount; }
}
