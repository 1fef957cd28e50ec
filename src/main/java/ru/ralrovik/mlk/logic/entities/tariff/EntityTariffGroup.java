/*
 * Groups tariff sections: one main section, a list of further sections, extra parameter groups,
 * and a numeric limit with a warning text. Fields can be set one at a time through the public
 * setters or all at once through the nested Builder, which copies references unchanged. The single
 * section and the limit are checked against null, while the lists and the warning use Entity's
 * list and string helpers.
 */
package ru.ralrovik.mlk.logic.entities.tariff;

import android.text.Spannable;

import java.util.List;

import ru.quararo.components.logic.entities.Entity;

public class EntityTariffGroup implements Entity {

    private EntityTariffSection mainSection;
    private List<EntityTariffSection> sections;
    private List<EntityTariffRatePlanParamGroup> extraParams;
    /**
     * The limit is a boxed Integer so that it can be null. hasMegapowersLimit treats only null as
     * absent, so a limit of 0 still returns true.
     */
    private Integer megapowersLimit;
    /**
     * The warning is an Android Spannable, so it can carry styling spans along with its
     * characters.
     */
    private Spannable megapowersLimitWarning;

    public EntityTariffSection getMainSection() {
        return mainSection;
    }

    public void setMainSection(EntityTariffSection mainSection) {
        this.mainSection = mainSection;
    }

    public boolean hasMainSection() {
        return mainSection != null;
    }

    public List<EntityTariffSection> getSections() {
        return sections;
    }

    public void setSections(List<EntityTariffSection> sections) {
        this.sections = sections;
    }

    public boolean hasSections() {
        return hasListValue(sections);
    }

    public List<EntityTariffRatePlanParamGroup> getExtraParams() {
        return extraParams;
    }

    public void setExtraParams(List<EntityTariffRatePlanParamGroup> extraParams) {
        this.extraParams = extraParams;
    }

    public boolean hasExtraParams() {
        return hasListValue(extraParams);
    }

    public Integer getMegapowersLimit() {
        return megapowersLimit;
    }

    public void setMegapowersLimit(Integer megapowersLimit) {
        this.megapowersLimit = megapowersLimit;
    }

    public boolean hasMegapowersLimit() {
        return megapowersLimit != null;
    }

    public Spannable getMegapowersLimitWarning() {
        return megapowersLimitWarning;
    }

    public void setMegapowersLimitWarning(Spannable megapowersLimitWarning) {
        this.megapowersLimitWarning = megapowersLimitWarning;
    }

    /**
     * Spannable is a CharSequence, so the warning goes through the same hasStringValue check as
     * the plain strings in the other entities.
     */
    public boolean hasMegapowersLimitWarning() {
        return hasStringValue(megapowersLimitWarning);
    }

    public static final class Builder {
        private EntityTariffSection mainSection;
        private List<EntityTariffSection> sections;
        private List<EntityTariffRatePlanParamGroup> extraParams;
        private Integer megapowersLimit;
        private Spannable megapowersLimitWarning;

        private Builder() {
        }

        public static Builder anEntityTariffGroup() {
            return new Builder();
        }

        public Builder mainSection(EntityTariffSection mainSection) {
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
         * The builder's constructor is private, so a builder is obtained only through
         * anEntityTariffGroup. Build writes the fields directly and leaves unset ones null.
         */
        public EntityTariffGroup build() {
            EntityTariffGroup entityTariffGroup = new EntityTariffGroup();
            entityTariffGroup.mainSection = this.mainSection;
            entityTariffGroup.sections = this.sections;
            entityTariffGroup.extraParams = this.extraParams;
            entityTariffGroup.megapowersLimit = this.megapowersLimit;
            entityTariffGroup.megapowersLimitWarning = this.megapowersLimitWarning;
            return entityTariffGroup;
        }
    }
}
