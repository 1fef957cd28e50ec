/*
 * Holds top-up settings (category list, disabled flag, user agreement text) and exposes them
 * through the ITopUpInfoPersistenceEntity accessors. The fields are private and have no setters,
 * so only code inside this class can fill them. That code is the nested Builder, whose build()
 * copies its collected values into a new instance.
 */
package ru.ralrovik.mlk.storage.repository.db.entities.topup;

import java.util.List;

import ru.ralrovik.mlk.storage.repository.db.entities.topup.categories.TopUpInfoCategoriesPersistenceEntity;

public class TopUpInfoPersistenceEntity implements ITopUpInfoPersistenceEntity {

    private List<TopUpInfoCategoriesPersistenceEntity> categories;
    private boolean disabled;
    private String userAgreement;

    @Override
    public List<TopUpInfoCategoriesPersistenceEntity> categories() {
        // Returns the stored list reference itself, so changes made through it show up both here
        // and for whoever handed the list to the builder.
        return categories;
    }

    @Override
    public boolean disabled() {
        return disabled;
    }

    @Override
    public String userAgreement() {
        return userAgreement;
    }

    public static final class Builder {
        private List<TopUpInfoCategoriesPersistenceEntity> categories;
        private boolean disabled;
        private String userAgreement;

        private Builder() {
        }

        /**
         * Each call starts an empty builder, where categories and userAgreement are null and
         * disabled is false until set.
         */
        public static Builder anTopUpInfoPersistenceEntity() {
            return new Builder();
        }

        /**
         * Copies values as given, with no checks. build() may be called again for another
         * instance, but every instance built this way shares the same categories list reference.
         */
        public TopUpInfoPersistenceEntity build() {
            TopUpInfoPersistenceEntity topUpInfoPersistenceEntity = new TopUpInfoPersistenceEntity();
            topUpInfoPersistenceEntity.disabled = disabled;
            topUpInfoPersistenceEntity.userAgreement = userAgreement;
            topUpInfoPersistenceEntity.categories = categories;
            return topUpInfoPersistenceEntity;
        }

        public Builder setCategories(List<TopUpInfoCategoriesPersistenceEntity> categories) {
            this.categories = categories;
            return this;
        }

        public Builder setDisabled(boolean disabled) {
            this.disabled = disabled;
            return this;
        }

        public Builder setUserAgreement(String userAgreement) {
            this.userAgreement = userAgreement;
            return this;
        }
    }
}
