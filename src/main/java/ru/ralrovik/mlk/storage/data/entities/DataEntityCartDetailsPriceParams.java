/*
 * Holds a price's id, name and nested price object, each with a getter, a setter and a has-check;
 * the two strings use hasStringValue and the price only a null test.
 */
package ru.ralrovik.mlk.storage.data.entities;

import ru.zenbeno.data.core.BaseEntity;

/**
 * A price of a cart offer.
 */
public class DataEntityCartDetailsPriceParams extends BaseEntity {

    private String id;
    private String name;
    /**
     * hasPrice is true for any non-null object, even one with no unit or value set.
     */
    private DataEntityCartDetailsPrice price;

    public String getId() {
        return id;
    }

    public boolean hasId() {
        return hasStringValue(id);
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public boolean hasName() {
        return hasStringValue(name);
    }

    public void setName(String name) {
        this.name = name;
    }

    public DataEntityCartDetailsPrice getPrice() {
        return price;
    }

    public boolean hasPrice() {
        return price != null;
    }

    public void setPrice(DataEntityCartDetailsPrice price) {
        this.price = price;
    }
}
