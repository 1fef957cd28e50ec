/*
 * Groups payment methods under one top-up category, with a category string, a category name and an
 * integer priority. Like the other top-up holders, it is built through a nested Builder that
 * copies its fields into a fresh instance via the private constructor, and setters allow changes
 * afterwards. It does not implement Entity, so it has no presence helpers.
 */
package ru.ralrovik.mlk.logic.entities.topup;

import java.util.List;

public class EntityTopUpInfoCategories {
    private String category;
    private String categoryName;
    /**
     * A plain int, so an unset priority reads as 0 rather than null; nothing here sorts by it or
     * limits its range.
     */
    private int groupPriority;
    /**
     * Null when the builder never received a list; the getter returns this list itself rather than
     * a copy.
     */
    private List<EntityTopUpInfoCategoriesMethod> paymentMethods;

    public String getCategory() {
        return category;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public int getGroupPriority() {
        return groupPriority;
    }

    public List<EntityTopUpInfoCategoriesMethod> getPaymentMethods() {
        return paymentMethods;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public void setGroupPriority(int groupPriority) {
        this.groupPriority = groupPriority;
    }

    public void setPaymentMethods(List<EntityTopUpInfoCategoriesMethod> paymentMethods) {
        this.paymentMethods = paymentMethods;
    }

    /**
     * Private, so instances come only from Builder.
     */
    private EntityTopUpInfoCategories() {
    }

    public static class Builder {
        private String category;
        private String categoryName;
        private int groupPriority;
        private List<EntityTopUpInfoCategoriesMethod> paymentMethods;

        private Builder() {
        }

        public static Builder anEntityTopUpInfoCategories() {
            return new Builder();
        }

        public Builder category(String category) {
            this.category = category;
            return this;
        }

        public Builder categoryName(String categoryName) {
            this.categoryName = categoryName;
            return this;
        }

        public Builder groupPriority(int groupPriority) {
            this.groupPriority = groupPriority;
            return this;
        }

        public Builder paymentMethods(List<EntityTopUpInfoCategoriesMethod> paymentMethods) {
            this.paymentMethods = paymentMethods;
            return this;
        }

        /**
         * Each call creates a new object from the builder's current values. The paymentMethods
         * list is shared by reference, and groupPriority is 0 if groupPriority(int) was never
         * called.
         */
        public EntityTopUpInfoCategories build() {
            EntityTopUpInfoCategories entityTopUpInfoCategories = new EntityTopUpInfoCategories();
            entityTopUpInfoCategories.category = this.category;
            entityTopUpInfoCategories.categoryName = this.categoryName;
            entityTopUpInfoCategories.groupPriority = this.groupPriority;
            entityTopUpInfoCategories.paymentMethods = this.paymentMethods;
            return entityTopUpInfoCategories;
        }
    }
}
