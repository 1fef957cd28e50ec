/*
 * A feature entry for the logic layer, made of a title and a value. The two fields can only be set
 * through the nested Builder, whose build call copies them into a fresh object; anything not set
 * stays null.
 */
package ru.quararo.megafamily.logic.entities.general;

import ru.zenbeno.data.core.BaseEntity;

/**
 * A feature of the service: a title and the text shown when it is expanded.
 */
public class EntityMegaFamilyGeneralFeature extends BaseEntity {
    private String title;
    private String value;

    public String getTitle() {
        return title;
    }

    public String getValue() {
        return value;
    }

    public static final class Builder {
        private String title;
        private String value;

        private Builder() {
        }

        public static Builder anEntityMegaFamilyGeneralFeature() {
            return new Builder();
        }

        /**
         * Returns a new object on every call. Reusing the builder after changing one field gives a
         * second, independent feature.
         */
        public EntityMegaFamilyGeneralFeature build() {
            EntityMegaFamilyGeneralFeature entityMegaFamilyGeneralFeature = new EntityMegaFamilyGeneralFeature();
            entityMegaFamilyGeneralFeature.title = this.title;
            entityMegaFamilyGeneralFeature.value = this.value;
            return entityMegaFamilyGeneralFeature;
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
