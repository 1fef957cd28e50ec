/*
 * Category of top-up ways: a code, a display name, a group priority and the payment methods it
 * contains. Strings and the list defer to BaseEntity's helpers for presence.
 */
package ru.ralrovik.mlk.storage.data.entities.topupinfo;

import java.util.List;

import ru.zenbeno.data.core.BaseEntity;

/**
 * A category of the top-up ways: its name, priority and payment methods.
 */
public class DataEntityTopUpInfoCategories extends BaseEntity {

    private String category;
    private String categoryName;
    /**
     * Plain int that defaults to 0 when unset; there is no way to tell that apart from an explicit
     * 0.
     */
    private int groupPriority;
    /**
     * getPaymentMethods returns this list reference itself, and hasPaymentMethods defers to
     * hasListValue.
     */
    private List<DataEntityTopUpInfoPaymentMethods> paymentMethods;

    public String getCategory() {
        return category;
    }

    public boolean hasCategory() {
        return hasStringValue(category);
    }

    public String getCategoryName() {
        return categoryName;
    }

    public boolean hasCategoryName() {
        return hasStringValue(categoryName);
    }

    public int getGroupPriority() {
        return groupPriority;
    }

    public List<DataEntityTopUpInfoPaymentMethods> getPaymentMethods() {
        return paymentMethods;
    }

    public boolean hasPaymentMethods() {
        return hasListValue(paymentMethods);
    }
}
