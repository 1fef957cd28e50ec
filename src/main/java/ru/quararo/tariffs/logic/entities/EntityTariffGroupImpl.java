/*
 * Gathers tariff content into one group: an optional main section, a list of further sections, a
 * list of extra parameter groups, and an optional integer limit paired with a styled warning text.
 * The entity offers getters, has-checks and setters. Its Builder, reachable only through
 * anEntityTariffGroup, writes the fields directly and skips the setters. The lists and the
 * Spannable are kept as the same objects the caller passed, so later changes the caller makes to
 * them show through the entity.
 */
package ru.quararo.tariffs.logic.entities;

import android.text.Spannable;

import java.util.List;

import ru.quararo.components.logic.entities.Entity;
import ru.quararo.tariffs.api.logic.entities.EntityTariffGroup;
import ru.quararo.tariffs.api.logic.entities.EntityTariffRatePlanParamGroup;
import ru.quararo.tariffs.api.logic.entities.EntityTariffSection;

public class EntityTariffGroupImpl implements Entity,
        EntityTariffGroup {

    private EntityTariffSectionImpl mainSection;
    /**
     * Assigned as passed, without copying; hasSections leaves the emptiness test to hasListValue
     * from Entity.
     */
    private List<EntityTariffSection> sections;
    private List<EntityTariffRatePlanParamGroup> extraParams;
    /**
     * Boxed so that null can mean no limit. hasMegapowersLimit tests only for null, so a limit of
     * 0 still counts as set.
     */
    private Integer megapowersLimit;
    /**
     * Styled text rather than a String; its presence check still goes through hasStringValue.
     */
    private Spannable megapowersLimitWarning;

    @Override public EntityTariffSectionImpl getMainSection() {
        return mainSection;
    }

    @Override public boolean hasMainSection() {
        return mainSection != null;
    }

    public void setMainSection(EntityTariffSectionImpl mainSection) {
        this.mainSection = mainSection;
    }

    @Override public List<EntityTariffSection> getSections() {
        return sections;
    }

    @Override public boolean hasSections() {
        return hasListValue(sections);
    }

    public void setSections(List<EntityTariffSection> sections) {
        this.sections = sections;
    }

    @Override public List<EntityTariffRatePlanParamGroup> getExtraParams() {
        return extraParams;
    }

    @Override public boolean hasExtraParams() {
        return hasListValue(extraParams);
    }

    public void setExtraParams(List<EntityTariffRatePlanParamGroup> extraParams) {
        this.extraParams = extraParams;
    }

    @Override public Integer getMegapowersLimit() {
        return megapowersLimit;
    }

    public boolean hasMegapowersLimit() {
        return megapowersLimit != null;
    }

    public void setMegapowersLimit(Integer megapowersLimit) {
        this.megapowersLimit = megapowersLimit;
    }

    @Override public Spannable getMegapowersLimitWarning() {
        return megapowersLimitWarning;
    }

    public boolean hasMegapowersLimitWarning() {
        return hasStringValue(megapowersLimitWarning);
    }

    public void setMegapowersLimitWarning(Spannable megapowersLimitWarning) {
        this.megapowersLimitWarning = megapowersLimitWarning;
    }

    public final static class Builder {
        private EntityTariffSectionImpl mainSection;
        private List<EntityTariffSection> sections;
        private List<EntityTariffRatePlanParamGroup> extraParams;
        private Integer megapowersLimit;
        private Spannable megapowersLimitWarning;

        /**
         * Private, so the static anEntityTariffGroup factory is the only way to get a builder.
         */
        private Builder() {
        }

        public static Builder anEntityTariffGroup() {
            return new Builder();
        }

        public Builder mainSection(EntityTariffSectionImpl mainSection) {
            this.mainSection = mainSection;
            return this;
        }

        public Builder sections(List<EntityTariffSection> sections) {
            this.sections = sections;
            return this;
        }

        public Builder extraParams(List<EntityTariffRatePlanParamGroup> extraParams) {
            this.extraParams = extraParams;
            return this;
        }

        public Builder megapowersLimit(Integer megapowersLimit) {
            this.megapowersLimit = megapowersLimit;
            return this;
        }

        public Builder megapowersLimitWarning(Spannable megapowersLimitWarning) {
            this.megapowersLimitWarning = megapowersLimitWarning;
            return this;
        }

        /**
         * Copies the builder's references straight into a new entity. The entity gets the very
         * list objects given to sections and extraParams, so one list reused across several builds
         * is shared by every resulting group.
         */
        public EntityTariffGroupImpl build() {
            EntityTariffGroupImpl entityTariffGroup = new EntityTariffGroupImpl();
            entityTariffGroup.mainSection = this.mainSection;
            entityTariffGroup.sections = this.sections;
            entityTariffGroup.extraParams = this.extraParams;
            entityTariffGroup.megapowersLimit = this.megapowersLimit;
            entityTariffGroup.megapowersLimitWarning = this.megapowersLimitWarning;
            return entityTariffGroup;
        }
    }
}
