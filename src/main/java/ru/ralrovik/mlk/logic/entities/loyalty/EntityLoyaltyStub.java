/*
 * Holds the content of a loyalty placeholder: an image resource, title, subtitle, two button texts
 * and a button link. There are no setters, so the fields can only be filled through the nested
 * Builder, whose build() copies each builder field into a new instance. The has* methods report
 * presence. The EntityString fields count as present whenever they are non-null. The link is
 * instead tested with hasStringValue from Entity.
 */
package ru.ralrovik.mlk.logic.entities.loyalty;

import ru.quararo.components.logic.entities.Entity;
import ru.quararo.components.logic.entities.EntityString;

public class EntityLoyaltyStub implements Entity {

    /**
     * Primitive field, so it reads 0 when the builder never sets it, and there is no has* check
     * for it.
     */
    private int imageRes;
    private EntityString title;
    private EntityString subtitle;
    private EntityString primaryButtonText;
    private EntityString secondaryButtonText;
    private String buttonLink;

    public int getImageRes() {
        return imageRes;
    }

    public EntityString getTitle() {
        return title;
    }

    /**
     * Only checks for null, so an EntityString built from an empty text still counts as present;
     * callers that need non-empty text must filter before building.
     */
    public boolean hasTitle() {
        return title != null;
    }

    public EntityString getSubtitle() {
        return subtitle;
    }

    public boolean hasSubtitle() {
        return subtitle != null;
    }

    public EntityString getPrimaryButtonText() {
        return primaryButtonText;
    }

    public boolean hasPrimaryButtonText() {
        return primaryButtonText != null;
    }

    public EntityString getSecondaryButtonText() {
        return secondaryButtonText;
    }

    public boolean hasSecondaryButtonText() {
        return secondaryButtonText != null;
    }

    public String getButtonLink() {
        return buttonLink;
    }

    /**
     * Unlike the EntityString fields, the link is tested with the string check inherited from
     * Entity rather than a plain null comparison.
     */
    public boolean hasButtonLink() {
        return hasStringValue(buttonLink);
    }

    public static final class Builder {

        private int imageRes;
        private EntityString title;
        private EntityString subtitle;
        private EntityString primaryButtonText;
        private EntityString secondaryButtonText;
        private String buttonLink;

        /**
         * The private constructor makes anEntityLoyaltyStub() the only way to obtain a builder.
         */
        private Builder() {
        }

        public static Builder anEntityLoyaltyStub() {
            return new Builder();
        }

        public Builder imageRes(int imageRes) {
            this.imageRes = imageRes;
            return this;
        }

        public Builder title(EntityString title) {
            this.title = title;
            return this;
        }

        public Builder subtitle(EntityString subtitle) {
            this.subtitle = subtitle;
            return this;
        }

        public Builder primaryButtonText(EntityString primaryButtonText) {
            this.primaryButtonText = primaryButtonText;
            return this;
        }

        public Builder secondaryButtonText(EntityString secondaryButtonText) {
            this.secondaryButtonText = secondaryButtonText;
            return this;
        }

        public Builder buttonLink(String buttonLink) {
            this.buttonLink = buttonLink;
            return this;
        }

        /**
         * Every call creates a fresh instance, so one builder can produce several entities. The
         * EntityString references are shared between the builder and each built entity, while
         * later setter calls on the builder only reassign builder fields.
         */
        public EntityLoyaltyStub build() {
            EntityLoyaltyStub entityLoyaltyStub = new EntityLoyaltyStub();
            entityLoyaltyStub.imageRes = this.imageRes;
            entityLoyaltyStub.title = this.title;
            entityLoyaltyStub.subtitle = this.subtitle;
            entityLoyaltyStub.primaryButtonText = this.primaryButtonText;
            entityLoyaltyStub.secondaryButtonText = this.secondaryButtonText;
            entityLoyaltyStub.buttonLink = this.buttonLink;
            return entityLoyaltyStub;
        }
    }
}
