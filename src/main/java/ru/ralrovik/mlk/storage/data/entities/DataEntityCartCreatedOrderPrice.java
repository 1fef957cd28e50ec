/*
 * Pairs a name string with a price item object; hasName uses the inherited hasStringValue, while
 * hasPrice only tests the object for null.
 */
package ru.ralrovik.mlk.storage.data.entities;

import ru.zenbeno.data.core.BaseEntity;

/**
 * A named price of an ordered item or order total.
 */
public class DataEntityCartCreatedOrderPrice extends BaseEntity {

    private String name;
    private DataEntityCartCreatedPriceItem price;

    public String getName() {
        return name;
    }

    public boolean hasName() {
        return hasStringValue(name);
    }

    public DataEntityCartCreatedPriceItem getPrice() {
        return price;
    }

    public boolean hasPrice() {
        return price != null;
    }
}
