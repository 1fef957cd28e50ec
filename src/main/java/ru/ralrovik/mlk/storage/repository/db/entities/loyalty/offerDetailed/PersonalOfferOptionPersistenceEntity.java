/*
 * Concrete bundled-option record that implements IPersonalOfferOptionPersistenceEntity over
 * BaseDbEntity, with three public string fields that the accessors read back unchanged. The nested
 * Builder, obtained from aPersonalOfferOptionPersistenceEntity(), stages link, optionName and
 * shortDescription, and build() copies them into a new entity.
 * PersonalOfferDetailedPersistenceEntity stores these in bundleInfoOptions.
 */
package ru.ralrovik.mlk.storage.repository.db.entities.loyalty.offerDetailed;

import ru.quararo.components.storage.repository.db.BaseDbEntity;

public class PersonalOfferOptionPersistenceEntity extends BaseDbEntity implements IPersonalOfferOptionPersistenceEntity {

    public String link;
    public String optionName;
    public String shortDescription;

    /**
     * Setters chain and overwrite, and a value that is never set stays null in the built entity.
     */
    public static final class Builder {
        private String link;
        private String optionName;
        private String shortDescription;

        private Builder() {
        }

        public static Builder aPersonalOfferOptionPersistenceEntity() {
            return new Builder();
        }

        public Builder link(String link) {
            this.link = link;
            return this;
        }

        public Builder optionName(String optionName) {
            this.optionName = optionName;
            return this;
        }

        public Builder shortDescription(String shortDescription) {
            this.shortDescription = shortDescription;
            return this;
        }

        /**
         * Copies the three staged strings into a new entity without resetting the builder, so the
         * same builder can produce more entities.
         */
        public PersonalOfferOptionPersistenceEntity build() {
            PersonalOfferOptionPersistenceEntity personalOfferOptionPersistenceEntity = new PersonalOfferOptionPersistenceEntity();
            personalOfferOptionPersistenceEntity.optionName = this.optionName;
            personalOfferOptionPersistenceEntity.shortDescription = this.shortDescription;
            personalOfferOptionPersistenceEntity.link = this.link;
            return personalOfferOptionPersistenceEntity;
        }
    }

    @Override
    public String link() {
        return link;
    }

    @Override
    public String optionName() {
        return optionName;
    }

    @Override
    public String shortDescription() {
        return shortDescription;
    }
}
