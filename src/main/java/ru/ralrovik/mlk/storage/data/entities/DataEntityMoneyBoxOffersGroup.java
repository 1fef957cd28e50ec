/*
 * Groups money-box offerings under a title, a description and a type. It sits between
 * DataEntityMoneyBoxRemainder above it and the individual DataEntityMoneyBoxOffer entries below
 * it. All four presence checks delegate to inherited helpers, and the class has no setters.
 */
package ru.ralrovik.mlk.storage.data.entities;

import java.util.List;

import ru.zenbeno.data.core.BaseEntity;

public class DataEntityMoneyBoxOffersGroup extends BaseEntity {

    private String description;
    private String title;
    private String type;
    private List<DataEntityMoneyBoxOffer> productOfferings;

    public String getDescription() {
        return description;
    }

    public List<DataEntityMoneyBoxOffer> getProductOfferings() {
        return productOfferings;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public boolean hasDescription() {
        return hasStringValue(description);
    }

    /**
     * Test this before iterating getProductOfferings, which may return null.
     */
    public boolean hasProductOfferings() {
        return hasListValue(productOfferings);
    }

    public boolean hasTitle() {
        return hasStringValue(title);
    }

    public boolean hasType() {
        return hasStringValue(type);
    }
}
