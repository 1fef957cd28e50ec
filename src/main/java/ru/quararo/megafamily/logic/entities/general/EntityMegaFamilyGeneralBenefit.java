/*
 * A benefit entry with an image link, title and description for the logic layer. Code outside this
 * class can only read the fields; they are set through the nested Builder, which copies its
 * current values into a new object each time build is called. Fields that were not set stay null.
 */
package ru.quararo.megafamily.logic.entities.general;

import ru.zenbeno.data.core.BaseEntity;

/**
 * One benefit of the service, shown in the benefits strip and its popup.
 */
public class EntityMegaFamilyGeneralBenefit extends BaseEntity {
    private String imageUrl;
    private String title;
    private String description;

    public String getImageUrl() {
        return imageUrl;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    /**
     * Obtained only through anEntityMegaFamilyGeneralBenefit because the constructor is private.
     * Each setter returns the same builder for chaining.
     */
    public static final class Builder {
        private String imageUrl;
        private String title;
        private String description;

        private Builder() {
        }

        public static Builder anEntityMegaFamilyGeneralBenefit() {
            return new Builder();
        }

        /**
         * Each call returns a new object holding the builder's values at that moment, so later
         * setter calls do not change objects already built.
         */
        public EntityMegaFamilyGeneralBenefit build() {
            EntityMegaFamilyGeneralBenefit entityMegaFamilyGeneralBenefit = new EntityMegaFamilyGeneralBenefit();
            entityMegaFamilyGeneralBenefit.imageUrl = this.imageUrl;
            entityMegaFamilyGeneralBenefit.title = this.title;
            entityMegaFamilyGeneralBenefit.description = this.description;
            return entityMegaFamilyGeneralBenefit;
        }

        public Builder imageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
            return this;
        }

        public Builder title(String title) {
            this.title = title;
            return this;
        }

        public Builder description(String description) {
            this.description = description;
            return this;
        }
    }
}
