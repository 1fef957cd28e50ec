/*
 * A price row for the logic layer, made of a title and a value that are set only through the
 * nested Builder. hasTitle and hasValue let callers test each string through the inherited
 * BaseEntity check instead of comparing it themselves.
 */
package ru.quararo.megafamily.logic.entities.general;

import ru.zenbeno.data.core.BaseEntity;

/**
 * A price row: a title and its value.
 */
public class EntityMegaFamilyGeneralPrice extends BaseEntity {
    private String title;
    private String value;

    public String getTitle() {
        return title;
    }

    public String getValue() {
        return value;
    }

    /**
     * Both checks delegate to hasStringValue from BaseEntity, so the rule for what counts as a
     * present string lives there, not here.
     */
    public boolean hasTitle() {
        return hasStringValue(title);
    }

    public boolean hasValue() {
        return hasStringValue(value);
    }

    public static final class Builder {
        private String title;
        private String value;

        private Builder() {
        }

        public static Builder anEntityMegaFamilyGeneralPrice() {
            return new Builder();
        }

        /**
         * A fresh object per call. Fields not given to the builder stay null and then go through
         * hasStringValue in the checks above.
         */
        public EntityMegaFamilyGeneralPrice build() {
            EntityMegaFamilyGeneralPrice entityMegaFamilyGeneralPrice = new EntityMegaFamilyGeneralPrice();
            entityMegaFamilyGeneralPrice.title = this.title;
            entityMegaFamilyGeneralPrice.value = this.value;
            return entityMegaFamilyGeneralPrice;
        }

        public Builder title(String title) {
            this.title = title;
            return this;
        }

        public Builder value(String value) {
            this.value = value;
            return this;
        }
    }
}
