/*
 * Describes one price line by type, title and discount-percent strings and two value-unit objects,
 * the price and the price before discount. Strings use hasStringValue and the two objects are
 * checked only against null.
 */
package ru.ralrovik.mlk.storage.data.entities;

import ru.zenbeno.data.core.BaseEntity;

/**
 * A price line of a banner, with its discount and the price before it.
 */
public class DataEntityBannerComponentPrice extends BaseEntity {

    private String type;
    private String title;
    /**
     * Kept as a string, not a number; nothing here checks that it matches the two prices.
     */
    private String discountPercent;
    private DataEntityBannerValueUnit price;
    /**
     * When absent, hasNonDiscountPrice returns false and the getter returns null.
     */
    private DataEntityBannerValueUnit nonDiscountPrice;

    public String getType() {
        return type;
    }

    public boolean hasType() {
        return hasStringValue(type);
    }

    public String getTitle() {
        return title;
    }

    public boolean hasTitle() {
        return hasStringValue(title);
    }

    public String getDiscountPercent() {
        return discountPercent;
    }

    public boolean hasDiscountPercent() {
        return hasStringValue(discountPercent);
    }

    public DataEntityBannerValueUnit getPrice() {
        return price;
    }

    public boolean hasPrice() {
        return price != null;
    }

    public DataEntityBannerValueUnit getNonDiscountPrice() {
        return nonDiscountPrice;
    }

    public boolean hasNonDiscountPrice() {
        return nonDiscountPrice != null;
    }
}
