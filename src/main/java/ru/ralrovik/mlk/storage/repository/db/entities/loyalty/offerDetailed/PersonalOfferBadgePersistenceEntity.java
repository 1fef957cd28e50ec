/*
 * Concrete badge record that implements IPersonalOfferBadgePersistenceEntity on top of
 * BaseDbEntity, with public mutable fields that the interface accessors read back unchanged.
 * Instances are put together through the nested Builder: get it from
 * aPersonalOfferBadgePersistenceEntity(), chain the setters in any order, then call build(), which
 * copies every staged value into a new entity.
 */
package ru.ralrovik.mlk.storage.repository.db.entities.loyalty.offerDetailed;

import ru.quararo.components.storage.repository.db.BaseDbEntity;

public class PersonalOfferBadgePersistenceEntity extends BaseDbEntity implements IPersonalOfferBadgePersistenceEntity {

    /**
     * The fields are public and can be written directly. Each accessor below returns its field as
     * is, so a string that was never set reads back as null and hasTooltip reads back as false.
     */
    public String color;
    public boolean hasTooltip;
    public String iconUrl;
    public String text;
    public String tooltipButtonText;
    public String tooltipIconUrl;
    public String tooltipInAppUrl;
    public String tooltipText;

    /**
     * Staging object with the same eight fields. Each setter overwrites one value and returns the
     * same builder for chaining, and calling a setter twice keeps only the last value.
     */
    public static final class Builder {
        private String color;
        private boolean hasTooltip;
        private String iconUrl;
        private String text;
        private String tooltipButtonText;
        private String tooltipIconUrl;
        private String tooltipInAppUrl;
        private String tooltipText;

        /**
         * Private, so the static factory below is the only way to get a builder.
         */
        private Builder() {
        }

        public static Builder aPersonalOfferBadgePersistenceEntity() {
            return new Builder();
        }

        public Builder color(String color) {
            this.color = color;
            return this;
        }

        public Builder hasTooltip(boolean hasTooltip) {
            this.hasTooltip = hasTooltip;
            return this;
        }

        public Builder iconUrl(String iconUrl) {
            this.iconUrl = iconUrl;
            return this;
        }

        public Builder text(String text) {
            this.text = text;
            return this;
        }

        public Builder tooltipButtonText(String tooltipButtonText) {
            this.tooltipButtonText = tooltipButtonText;
            return this;
        }

        public Builder tooltipIconUrl(String tooltipIconUrl) {
            this.tooltipIconUrl = tooltipIconUrl;
            return this;
        }

        public Builder tooltipInAppUrl(String tooltipInAppUrl) {
            this.tooltipInAppUrl = tooltipInAppUrl;
            return this;
        }

        public Builder tooltipText(String tooltipText) {
            this.tooltipText = tooltipText;
            return this;
        }

        /**
         * Copies all eight staged values into a fresh entity. The builder is not reset, so calling
         * build() again gives a separate entity with the same values. The order of the assignments
         * has no effect because each one writes an independent field.
         */
        public PersonalOfferBadgePersistenceEntity build() {
            PersonalOfferBadgePersistenceEntity personalOfferBadgePersistenceEntity = new PersonalOfferBadgePersistenceEntity();
            personalOfferBadgePersistenceEntity.text = this.text;
            personalOfferBadgePersistenceEntity.color = this.color;
            personalOfferBadgePersistenceEntity.iconUrl = this.iconUrl;
            personalOfferBadgePersistenceEntity.hasTooltip = this.hasTooltip;
            personalOfferBadgePersistenceEntity.tooltipButtonText = this.tooltipButtonText;
            personalOfferBadgePersistenceEntity.tooltipIconUrl = this.tooltipIconUrl;
            personalOfferBadgePersistenceEntity.tooltipInAppUrl = this.tooltipInAppUrl;
            personalOfferBadgePersistenceEntity.tooltipText = this.tooltipText;
            return personalOfferBadgePersistenceEntity;
        }
    }

    @Override
    public String color() {
        return color;
    }

    @Override
    public boolean hasTooltip() {
        return hasTooltip;
    }

    @Override
    public String iconUrl() {
        return iconUrl;
    }

    @Override
    public String text() {
        return text;
    }

    @Override
    public String tooltipButtonText() {
        return tooltipButtonText;
    }

    @Override
    public String tooltipIconUrl() {
        return tooltipIconUrl;
    }

    @Override
    public String tooltipInAppUrl() {
        return tooltipInAppUrl;
    }

    @Override
    public String tooltipText() {
        return tooltipText;
    }
}
