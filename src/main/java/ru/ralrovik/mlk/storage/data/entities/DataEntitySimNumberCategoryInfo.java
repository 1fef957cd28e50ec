/*
 * Holds the type, category and price of a number offering. DataEntitySimNumber and
 * DataEntitySimNumberInfo extend it.
 */
package ru.ralrovik.mlk.storage.data.entities;

import ru.zenbeno.data.core.BaseEntity;

public class DataEntitySimNumberCategoryInfo extends BaseEntity {

    private String type;
    private String category;
    /**
     * Boxed, so an absent price stays null. hasPrice tests only for null, so a price of 0 still
     * counts as present.
     */
    private Integer price;

    public String getCategory() {
        return category;
    }

    public boolean hasCategory() {
        return hasStringValue(category);
    }

    public Integer getPrice() {
        return price;
    }

    public String getType() {
        return type;
    }

    public boolean hasPrice() {
        return price != null;
    }

    public boolean hasType() {
        return hasStringValue(type);
    }
}
