/*
 * Holds one tariff's display and configuration data: texts, rate plan, option and feature groups,
 * document link, config, alerts, banner and flags. Instances come from the nested Builder. Its
 * build() copies every builder field except the additional package, which can only be attached
 * afterwards through its setter. Getters return the stored references unchanged. The has* checks
 * are null tests for objects, and inherited helpers for strings, spannables and lists. Most
 * setters are deprecated, yet they still change an instance after it has been built.
 */
package ru.ralrovik.mlk.logic.entities.tariff;

import android.text.Spannable;

import java.util.ArrayList;
import java.util.List;

import ru.quararo.components.logic.entities.Entity;
import ru.quararo.tariffs.api.logic.entities.EntityTariffAdditionalPackage;
import ru.quararo.components.features.api.alerts.EntityAlert;
import ru.ralrovik.mlk.logic.entities.banners.EntityBannerImpl;

/**
 * Has no superclass, so the hasStringValue and hasListValue helpers used by the presence checks
 * come from the Entity interface.
 */
public class EntityTariff implements Entity {

    private String id;
    private String charge;
    private String name;
    private String descr;
    private Spannable descrHtml;
    private EntityTariffRatePlan ratePlan;
    private EntityTariffRatePlanParamGroup options;
    /**
     * The Builder has no matching method, so this stays null unless setAdditionalPackage is called
     * after build().
     */
    private EntityTariffAdditionalPackage additionalPackage;
    /**
     * This empty-list default only holds for instances made with the implicit constructor. build()
     * always overwrites it with the builder's features, which are null unless features(...) was
     * called.
     */
    private List<EntityTariffRatePlanParamGroup> features = new ArrayList<>();
    private String pdfUrl;
    private String pdfSize;
    private EntityTariffConfig config;
    private String configChangeMode;
    private String iconUrl;
    private boolean isConvergent;
    private EntityTariffGroup dataGroup;
    private boolean isPreconstructor;
    private boolean isBidRequired;
    private String onboardingStoriesId;
    /**
     * This flag has a getter but no setter. Its value comes only from the Builder, where it
     * defaults to true.
     */
    private boolean isTariffChangeAvailable;
    private List<EntityAlert> alerts;
    /**
     * The banner, megaPowers and noRatePlanDescription fields have no setters, so only the Builder
     * fills them.
     */
    private EntityBannerImpl banner;
    private EntityTariffMegaPowers megaPowers;
    private String noRatePlanDescription;
    private boolean isGroupBenefits;

    public String getId() {
        return id;
    }

    /**
     * Deprecated like most setters here, but it still overwrites the value in place. Every holder
     * of this instance sees the change.
     */
    @Deprecated
    public void setId(String id) {
        this.id = id;
    }

    public boolean hasId() {
        return hasStringValue(id);
    }

    public String getCharge() {
        return charge;
    }

    @Deprecated
    public void setCharge(String charge) {
        this.charge = charge;
    }

    public boolean hasCharge() {
        return hasStringValue(charge);
    }

    public String getName() {
        return name;
    }

    @Deprecated
    public void setName(String name) {
        this.name = name;
    }

    public boolean hasName() {
        return hasStringValue(name);
    }

    public String getDesc() {
        return descr;
    }

    @Deprecated
    public void setDesc(String descr) {
        this.descr = descr;
    }

    public boolean hasDesc() {
        return hasStringValue(descr);
    }

    public Spannable getDescrHtml() {
        return descrHtml;
    }

    @Deprecated
    public void setDescrHtml(Spannable descrHtml) {
        this.descrHtml = descrHtml;
    }

    public boolean hasDescrHtml() {
        // The styled description goes through the same presence helper as the plain string fields.
        return hasStringValue(descrHtml);
    }

    public EntityTariffRatePlan getRatePlan() {
        return ratePlan;
    }

    @Deprecated
    public void setRatePlan(EntityTariffRatePlan ratePlan) {
        this.ratePlan = ratePlan;
    }

    public boolean hasRatePlan() {
        return ratePlan != null;
    }

    public EntityTariffRatePlanParamGroup getOptions() {
        return options;
    }

    @Deprecated
    public void setOptions(EntityTariffRatePlanParamGroup options) {
        this.options = options;
    }

    public boolean hasOptions() {
        return options != null;
    }

    public EntityTariffAdditionalPackage getAdditionalPackage() {
        return additionalPackage;
    }

    /**
     * Not deprecated, and the only way to set this field, since the Builder lacks a matching
     * method.
     */
    public void setAdditionalPackage(EntityTariffAdditionalPackage additionalPackage) {
        this.additionalPackage = additionalPackage;
    }

    public boolean hasAdditionalPackage() {
        return additionalPackage != null;
    }

    public List<EntityTariffRatePlanParamGroup> getFeatures() {
        // Can return null for a built tariff whose builder never received features, so callers
        // check hasFeatures first.
        return features;
    }

    @Deprecated
    public void setFeatures(List<EntityTariffRatePlanParamGroup> features) {
        this.features = features;
    }

    public boolean hasFeatures() {
        return hasListValue(features);
    }

    public String getPdfUrl() {
        return pdfUrl;
    }

    @Deprecated
    public void setPdfUrl(String pdfUrl) {
        this.pdfUrl = pdfUrl;
    }

    public boolean hasPdfUrl() {
        return hasStringValue(pdfUrl);
    }

    public String getPdfSize() {
        return pdfSize;
    }

    @Deprecated
    public void setPdfSize(String pdfSize) {
        this.pdfSize = pdfSize;
    }

    public boolean hasPdfSize() {
        return hasStringValue(pdfSize);
    }

    public EntityTariffConfig getConfig() {
        return config;
    }

    @Deprecated
    public void setConfig(EntityTariffConfig config) {
        this.config = config;
    }

    public boolean hasConfig() {
        return config != null;
    }

    /**
     * False when config is null. Otherwise the config type must equal the literal exactly, so a
     * lower-case spelling of it gives false.
     */
    public boolean isConfigB2bManage() {
        return hasConfig() && "B2B_MANAGE_2_0".equals(config.getType());
    }

    /**
     * Same rule as isConfigB2bManage, with a different type literal: null config or any other type
     * string gives false.
     */
    public boolean isConfigB2cConstructor3() {
        return hasConfig() && "B2C_TURN_ON_3_0_CONSTRUCTOR".equals(config.getType());
    }

    public String getConfigChangeMode() {
        return configChangeMode;
    }

    @Deprecated
    public void setConfigChangeMode(String configChangeMode) {
        this.configChangeMode = configChangeMode;
    }

    public boolean hasConfigChangeMode() {
        return hasStringValue(configChangeMode);
    }

    public String getIconUrl() {
        return iconUrl;
    }

    @Deprecated
    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public boolean hasIconUrl() {
        return hasStringValue(iconUrl);
    }

    /**
     * True only if a rate plan exists and reports a cost. A null rate plan short-circuits before
     * hasCost is called.
     */
    public boolean hasBillingInfo() {
        return hasRatePlan() && ratePlan.hasCost();
    }

    public boolean isConvergent() {
        return isConvergent;
    }

    @Deprecated
    public void setConvergent(boolean convergent) {
        isConvergent = convergent;
    }

    public EntityTariffGroup getDataGroup() {
        return dataGroup;
    }

    public boolean hasDataGroup() {
        return dataGroup != null;
    }

    @Deprecated
    public void setDataGroup(EntityTariffGroup dataGroup) {
        this.dataGroup = dataGroup;
    }

    /**
     * Uses the same test as hasDataGroup, so any non-null data group counts as a version group,
     * even one without sections.
     */
    public boolean isVersionGroup() {
        return dataGroup != null;
    }

    /**
     * Requires both a data group and at least the sections that the group's own hasSections
     * accepts.
     */
    public boolean hasDataGroupSections() {
        return hasDataGroup() && dataGroup.hasSections();
    }

    public boolean isPreconstructor() {
        return isPreconstructor;
    }

    @Deprecated
    public void setIsPreconstructor(boolean preconstructor) {
        isPreconstructor = preconstructor;
    }

    public boolean isGroupBenefits() {
        return isGroupBenefits;
    }

    @Deprecated
    public void setIsGroupBenefits(boolean groupBenefits) {
        isGroupBenefits = groupBenefits;
    }

    public boolean isBidRequired() {
        return isBidRequired;
    }

    @Deprecated
    public void setBidRequired(boolean bidRequired) {
        isBidRequired = bidRequired;
    }

    public List<EntityAlert> getAlerts() {
        return alerts;
    }

    @Deprecated
    public void setAlerts(List<EntityAlert> alerts) {
        this.alerts = alerts;
    }

    public boolean hasAlerts() {
        return hasListValue(alerts);
    }

    public String getOnboardingStoriesId() {
        return onboardingStoriesId;
    }

    /**
     * Not deprecated, unlike the other setters, so callers can reassign the onboarding stories id
     * without warnings.
     */
    public void setOnboardingStoriesId(String onboardingStoriesId) {
        this.onboardingStoriesId = onboardingStoriesId;
    }

    public boolean hasOnboardingStoriesId() {
        return hasStringValue(onboardingStoriesId);
    }

    public boolean isTariffChangeAvailable() {
        return isTariffChangeAvailable;
    }

    public EntityBannerImpl getBanner() {
        return banner;
    }

    public boolean hasBanner() {
        return banner != null;
    }

    public EntityTariffMegaPowers getMegaPowers() {
        return megaPowers;
    }

    public boolean hasMegaPowers() {
        return megaPowers != null;
    }

    public String getNoRatePlanDescription() {
        return noRatePlanDescription;
    }

    public boolean hasNoRatePlanDescription() {
        return hasStringValue(noRatePlanDescription);
    }

    /**
     * A fluent builder: each method stores its argument and returns the same builder so calls can
     * chain. It does no validation, so build() accepts any mix of fields, including all of them
     * unset.
     */
    public static final class Builder {
        private String id;
        private String charge;
        private String name;
        private String descr;
        private Spannable descrHtml;
        private EntityTariffRatePlan ratePlan;
        private EntityTariffRatePlanParamGroup options;
        private List<EntityTariffRatePlanParamGroup> features;
        private String pdfUrl;
        private String pdfSize;
        private EntityTariffConfig config;
        private String configChangeMode;
        private String iconUrl;
        private boolean isConvergent;
        private EntityTariffGroup dataGroup;
        private boolean isPreconstructor;
        private boolean isBidRequired;
        private List<EntityAlert> alerts;
        private String onboardingStoriesId;
        /**
         * Defaults to true, so a tariff is reported as changeable unless
         * tariffChangeAvailable(false) is called. The other booleans default to false.
         */
        private boolean isTariffChangeAvailable = true;
        private EntityBannerImpl banner;
        private EntityTariffMegaPowers megaPowers;
        private String noRatePlanDescription;
        private boolean isGroupBenefits;

        /**
         * The private constructor makes anEntityTariff() the only way to get a builder.
         */
        private Builder() {
        }

        public static Builder anEntityTariff() {
            return new Builder();
        }

        public Builder id(String id) {
            this.id = id;
            return this;
        }

        public Builder charge(String charge) {
            this.charge = charge;
            return this;
        }

        public Builder name(String name) {
            this.name = name;
            return this;
        }

        public Builder descr(String descr) {
            this.descr = descr;
            return this;
        }

        public Builder descrHtml(Spannable descrHtml) {
            this.descrHtml = descrHtml;
            return this;
        }

        public Builder ratePlan(EntityTariffRatePlan ratePlan) {
            this.ratePlan = ratePlan;
            return this;
        }

        public Builder options(EntityTariffRatePlanParamGroup options) {
            this.options = options;
            return this;
        }

        /**
         * The list is stored by reference, so it is shared with the built tariff rather than
         * copied.
         */
        public Builder features(List<EntityTariffRatePlanParamGroup> features) {
            this.features = features;
            return this;
        }

        public Builder pdfUrl(String pdfUrl) {
            this.pdfUrl = pdfUrl;
            return this;
        }

        public Builder pdfSize(String pdfSize) {
            this.pdfSize = pdfSize;
            return this;
        }

        public Builder config(EntityTariffConfig config) {
            this.config = config;
            return this;
        }

        public Builder configChangeMode(String configChangeMode) {
            this.configChangeMode = configChangeMode;
            return this;
        }

        public Builder iconUrl(String iconUrl) {
            this.iconUrl = iconUrl;
            return this;
        }

        public Builder isConvergent(boolean isConvergent) {
            this.isConvergent = isConvergent;
            return this;
        }

        public Builder dataGroup(EntityTariffGroup dataGroup) {
            this.dataGroup = dataGroup;
            return this;
        }

        public Builder preconstructor(boolean isPreconstructor) {
            this.isPreconstructor = isPreconstructor;
            return this;
        }

        public Builder isBidRequired(boolean isBidRequired) {
            this.isBidRequired = isBidRequired;
            return this;
        }

        public Builder onboardingStoriesId(String onboardingStoriesId) {
            this.onboardingStoriesId = onboardingStoriesId;
            return this;
        }

        public Builder tariffChangeAvailable(boolean isTariffChangeAvailable) {
            this.isTariffChangeAvailable = isTariffChangeAvailable;
            return this;
        }

        public Builder alerts(List<EntityAlert> alerts) {
            this.alerts = alerts;
            return this;
        }

        public Builder banner(EntityBannerImpl banner) {
            this.banner = banner;
            return this;
        }

        public Builder megaPowers(EntityTariffMegaPowers megaPowers) {
            this.megaPowers = megaPowers;
            return this;
        }

        public Builder noRatePlanDescription(String noRatePlanDescription) {
            this.noRatePlanDescription = noRatePlanDescription;
            return this;
        }

        public Builder isGroupBenefits(boolean isGroupBenefits) {
            this.isGroupBenefits = isGroupBenefits;
            return this;
        }

        /**
         * Each call creates a new tariff but copies references, not contents. Two build() calls on
         * one builder therefore yield tariffs that share the same lists and nested objects.
         * additionalPackage is never set here.
         */
        public EntityTariff build() {
            EntityTariff entityTariff = new EntityTariff();
            entityTariff.charge = this.charge;
            entityTariff.isTariffChangeAvailable = this.isTariffChangeAvailable;
            entityTariff.pdfUrl = this.pdfUrl;
            entityTariff.name = this.name;
            entityTariff.config = this.config;
            entityTariff.options = this.options;
            entityTariff.configChangeMode = this.configChangeMode;
            entityTariff.descr = this.descr;
            entityTariff.alerts = this.alerts;
            entityTariff.pdfSize = this.pdfSize;
            entityTariff.iconUrl = this.iconUrl;
            entityTariff.descrHtml = this.descrHtml;
            entityTariff.ratePlan = this.ratePlan;
            entityTariff.id = this.id;
            entityTariff.features = this.features;
            entityTariff.onboardingStoriesId = this.onboardingStoriesId;
            entityTariff.dataGroup = this.dataGroup;
            entityTariff.isBidRequired = this.isBidRequired;
            entityTariff.isConvergent = this.isConvergent;
            entityTariff.banner = this.banner;
            entityTariff.isPreconstructor = this.isPreconstructor;
            entityTariff.megaPowers = this.megaPowers;
            entityTariff.noRatePlanDescription = this.noRatePlanDescription;
            entityTariff.isGroupBenefits = this.isGroupBenefits;
            return entityTariff;
        }
    }
}
