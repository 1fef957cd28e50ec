/*
 * Mutable persistence record for a badge, backing the badge view interface with public fields. The
 * getters hand those fields back unchanged. The nested Builder is the way to fill them: obtain it
 * from the static factory, chain setters, then call build.
 */
package ru.quararo.services.storage.repository.db.entities.detailedCurrent;

import ru.quararo.components.storage.repository.db.BaseDbEntity;

/**
 * Fields are public, so code holding this concrete type can change a badge after build, while
 * callers holding the interface can only read it.
 */
public class ServiceDetailedCurrentBadgePersistenceEntity extends BaseDbEntity implements IServiceDetailedCurrentBadgePersistenceEntity {

    public String color;

    /**
     * Primitive, so it reads false unless set; build copies it without checking it against the
     * four tooltip strings, each of which can stay null.
     */
    public boolean hasTooltip;

    public String iconUrl;

    public String text;

    public String tooltipButtonText;

    public String tooltipIconUrl;

    public String tooltipInAppUrl;

    public String tooltipText;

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

    /**
     * Each setter only stores its argument and returns this. Nothing is validated, and any field
     * left unset is null, or false for hasTooltip.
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
         * Private, so instances come only from aServiceDetailedCurrentBadgePersistenceEntity.
         */
        private Builder() {
        }

        public static Builder aServiceDetailedCurrentBadgePersistenceEntity() {
            return new Builder();
        }

        /**
         * Makes a new entity on every call from the builder's current state, so one builder can
         * yield several badges. For example, build, then text("B"), then build again gives two
         * badges with the same color and different text.
         */
        public ServiceDetailedCurrentBadgePersistenceEntity build() {
            ServiceDetailedCurrentBadgePersistenceEntity serviceDetailedCurrentBadgeDbEntity = new ServiceDetailedCurrentBadgePersistenceEntity();
            serviceDetailedCurrentBadgeDbEntity.text = text;
            serviceDetailedCurrentBadgeDbEntity.color = color;
            serviceDetailedCurrentBadgeDbEntity.iconUrl = iconUrl;
            serviceDetailedCurrentBadgeDbEntity.hasTooltip = hasTooltip;
            serviceDetailedCurrentBadgeDbEntity.tooltipButtonText = tooltipButtonText;
            serviceDetailedCurrentBadgeDbEntity.tooltipIconUrl = tooltipIconUrl;
            serviceDetailedCurrentBadgeDbEntity.tooltipInAppUrl = tooltipInAppUrl;
            serviceDetailedCurrentBadgeDbEntity.tooltipText = tooltipText;
            return serviceDetailedCurrentBadgeDbEntity;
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
    }
}
