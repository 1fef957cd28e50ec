/*
 * One info item for the family screen: a type tag, title, caption, description, image link and
 * in-app link, all plain strings. isTariff classifies the item by its type tag; the other values
 * are exposed as they are through getters with matching has checks, and the nested Builder is the
 * only way to set them.
 */
package ru.quararo.megafamily.logic.entities.general;

import ru.zenbeno.data.core.BaseEntity;

public class EntityMegaFamilyGeneralInfo extends BaseEntity {
    /**
     * Free-form type tag; only the value TARIFF is interpreted in this class.
     */
    private String infoType;
    private String title;
    private String imageUrl;
    private String description;
    private String caption;
    /**
     * A link kept as text; this class does not parse or check it.
     */
    private String inAppUrl;

    public String getCaption() {
        return caption;
    }

    public String getDescription() {
        return description;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getInAppUrl() {
        return inAppUrl;
    }

    public String getInfoType() {
        return infoType;
    }

    public String getTitle() {
        return title;
    }

    public boolean hasCaption() {
        return hasStringValue(caption);
    }

    public boolean hasDescription() {
        return hasStringValue(description);
    }

    public boolean hasImageUrl() {
        return hasStringValue(imageUrl);
    }

    public boolean hasInAppUrl() {
        return hasStringValue(inAppUrl);
    }

    /**
     * Unlike isTariff, this only reports that some type tag is present, not which one.
     */
    public boolean hasInfoType() {
        return hasStringValue(infoType);
    }

    public boolean hasTitle() {
        return hasStringValue(title);
    }

    /**
     * Compares with the literal on the left, so a null infoType returns false instead of throwing;
     * the match is case-sensitive, so "tariff" is false.
     */
    public boolean isTariff() {
        return "TARIFF".equals(infoType);
    }

    public static final class Builder {
        private String infoType;
        private String title;
        private String imageUrl;
        private String description;
        private String caption;
        private String inAppUrl;

        private Builder() {
        }

        public static Builder anEntityMegaFamilyGeneralInfo() {
            return new Builder();
        }

        /**
         * Copies all six strings into a new item; unset ones stay null.
         */
        public EntityMegaFamilyGeneralInfo build() {
            EntityMegaFamilyGeneralInfo entityMegaFamilyGeneralInfo = new EntityMegaFamilyGeneralInfo();
            entityMegaFamilyGeneralInfo.infoType = this.infoType;
            entityMegaFamilyGeneralInfo.title = this.title;
            entityMegaFamilyGeneralInfo.imageUrl = this.imageUrl;
            entityMegaFamilyGeneralInfo.description = this.description;
            entityMegaFamilyGeneralInfo.caption = this.caption;
            entityMegaFamilyGeneralInfo.inAppUrl = this.inAppUrl;
            return entityMegaFamilyGeneralInfo;
        }

        public Builder caption(String caption) {
            this.caption = caption;
            return this;
        }

        public Builder description(String description) {
            this.description = description;
            return this;
        }

        public Builder imageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
            return this;
        }

        public Builder inAppUrl(String inAppUrl) {
            this.inAppUrl = inAppUrl;
            return this;
        }

        public Builder infoType(String infoType) {
            this.infoType = infoType;
            return this;
        }

        public Builder title(String title) {
            this.title = title;
            return this;
        }
    }
}
