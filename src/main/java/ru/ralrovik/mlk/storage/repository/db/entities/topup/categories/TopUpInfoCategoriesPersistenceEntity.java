/*
 * Holds one top-up category with its key, display name, group priority and list of payment
 * methods. The nested Builder fills it. The entity has no setters, so its private fields change
 * only through build(). The implicit public constructor gives an entity with null strings,
 * priority 0 and a null list.
 */
package ru.ralrovik.mlk.storage.repository.db.entities.topup.categories;

import java.util.List;

import ru.ralrovik.mlk.storage.repository.db.entities.topup.categories.methods.TopUpInfoCategoriesPaymentMethodsPersistenceEntity;

public class TopUpInfoCategoriesPersistenceEntity implements ITopUpInfoCategoriesPersistenceEntity{

    private String category;
    private String categoryName;
    private int groupPriority;
    /**
     * The list passed to the builder is stored as is, not copied, so later changes to that list
     * show through paymentMethods().
     */
    private List<TopUpInfoCategoriesPaymentMethodsPersistenceEntity> paymentMethods;

    @Override
    public String category() {
        return category;
    }

    @Override
    public String categoryName() {
        return categoryName;
    }

    @Override
    public int groupPriority() {
        return groupPriority;
    }

    @Override
    public List<TopUpInfoCategoriesPaymentMethodsPersistenceEntity> paymentMethods() {
        return paymentMethods;
    }

    /**
     * Any setter left uncalled leaves the Java default in place: null for the strings and the
     * list, 0 for groupPriority. Each setter returns the builder, so calls can be chained in any
     * order.
     */
    public static final class Builder {
        private String category;
        private String categoryName;
        private int groupPriority;
        private List<TopUpInfoCategoriesPaymentMethodsPersistenceEntity> paymentMethods;

        private Builder() {
        }

        public static Builder anTopUpInfoCategoriesPersistenceEntity() {
            return new Builder();
        }

        /**
         * Every call makes a new entity from the builder's current values. One builder can produce
         * several entities, and they will share the same payment-method list instance.
         */
        public TopUpInfoCategoriesPersistenceEntity build() {
            TopUpInfoCategoriesPersistenceEntity topUpInfoCategoriesPersistenceEntity = new TopUpInfoCategoriesPersistenceEntity();
            topUpInfoCategoriesPersistenceEntity.category = this.category;
            topUpInfoCategoriesPersistenceEntity.categoryName = this.categoryName;
            topUpInfoCategoriesPersistenceEntity.groupPriority = this.groupPriority;
            topUpInfoCategoriesPersistenceEntity.paymentMethods = this.paymentMethods;
            return topUpInfoCategoriesPersistenceEntity;
        }

        public Builder setCategory(String category) {
            this.category = category;
            return this;
        }

        public Builder setCategoryName(String categoryName) {
            this.categoryName = categoryName;
            return this;
        }

        public Builder setGroupPriority(int groupPriority) {
            this.groupPriority = groupPriority;
            return this;
        }

        public Builder setPaymentMethods(List<TopUpInfoCategoriesPaymentMethodsPersistenceEntity> paymentMethods) {
            this.paymentMethods = paymentMethods;
            return this;
        }
    }


}
