/*
 * Concrete mainInfo entry that implements IPersonalOfferImportantPersistenceEntity over
 * BaseDbEntity, with seven public string fields that the accessors return unchanged. The nested
 * Builder, obtained from aPersonalOfferImportantPersistenceEntity(), stages values through chained
 * setters, and build() copies them into a new entity. PersonalOfferDetailedPersistenceEntity keeps
 * lists of these entries in its mainInfo field.
 */
package ru.ralrovik.mlk.storage.repository.db.entities.loyalty.offerDetailed;

import ru.quararo.components.storage.repository.db.BaseDbEntity;

public class PersonalOfferImportantPersistenceEntity extends BaseDbEntity implements IPersonalOfferImportantPersistenceEntity {

    /**
     * All fields are strings with no defaults, so any value the builder never received reads back
     * as null, both through the field and through its accessor.
     */
    public String backgroundColorCode;
    public String colorCode;
    public String imageColorCode;
    public String imageUrl;
    public String subtitle;
    public String title;
    public String titleColorCode;

    /**
     * Each setter replaces one staged value and returns the same builder. Nothing is checked, so
     * empty or null strings pass through to the entity exactly as given, and a setter called twice
     * keeps only the last value.
     */
    public static final class Builder {
        private String backgroundColorCode;
        private String colorCode;
        private String imageColorCode;
        private String imageUrl;
        private String subtitle;
        private String title;
        private String titleColorCode;

        /**
         * Private, so the static factory is the only way in.
         */
        private Builder() {
        }

        public static Builder aPersonalOfferImportantPersistenceEntity() {
            return new Builder();
        }

        public Builder backgroundColorCode(String backgroundColorCode) {
            this.backgroundColorCode = backgroundColorCode;
            return this;
        }

        public Builder colorCode(String colorCode) {
            this.colorCode = colorCode;
            return this;
        }

        public Builder imageColorCode(String imageColorCode) {
            this.imageColorCode = imageColorCode;
            return this;
        }

        public Builder imageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
            return this;
        }

        public Builder subtitle(String subtitle) {
            this.subtitle = subtitle;
            return this;
        }

        public Builder title(String title) {
            this.title = title;
            return this;
        }

        public Builder titleColorCode(String titleColorCode) {
            this.titleColorCode = titleColorCode;
            return this;
        }

        /**
         * Assigns all seven staged strings to a fresh entity. The builder keeps its state, so
         * repeated calls give separate entities with equal values, and the assignment order has no
         * effect.
         */
        public PersonalOfferImportantPersistenceEntity build() {
            PersonalOfferImportantPersistenceEntity personalOfferImportantPersistenceEntity = new PersonalOfferImportantPersistenceEntity();
            personalOfferImportantPersistenceEntity.imageUrl = this.imageUrl;
            personalOfferImportantPersistenceEntity.colorCode = this.colorCode;
            personalOfferImportantPersistenceEntity.title = this.title;
            personalOfferImportantPersistenceEntity.subtitle = this.subtitle;
            personalOfferImportantPersistenceEntity.imageColorCode = this.imageColorCode;
            personalOfferImportantPersistenceEntity.backgroundColorCode = this.backgroundColorCode;
            personalOfferImportantPersistenceEntity.titleColorCode = this.titleColorCode;
            return personalOfferImportantPersistenceEntity;
        }
    }

    @Override
    public String backgroundColorCode() {
        return backgroundColorCode;
    }

    @Override
    public String colorCode() {
        return colorCode;
    }

    @Override
    public String imageColorCode() {
        return imageColorCode;
    }

    @Override
    public String imageUrl() {
        return imageUrl;
    }

    @Override
    public String subtitle() {
        return subtitle;
    }

    @Override
    public String title() {
        return title;
    }

    @Override
    public String titleColorCode() {
        return titleColorCode;
    }
}
