/*
 * Holds one tariff's data as a mutable bean: getters return stored fields, has-methods report
 * whether a field is present, and a few derived checks combine fields, such as a rate plan plus
 * its cost, or the config's type string. Instances come from the nested Builder, whose build()
 * copies each collected value straight onto a new object, or from the implicit constructor
 * followed by setters. Banner, cacheTime, noRatePlanDescription, isTariffChangeAvailable and
 * isTariffVersionPersonal3 have no setter, so only build() fills them; customError and
 * additionalPackage have no Builder method, so only their setters fill them. Object and list
 * references are stored and returned as given, not copied.
 */
package ru.quararo.tariffs.logic.entities;

import android.text.Spannable;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import ru.quararo.components.features.api.alerts.EntityAlert;
import ru.quararo.components.features.api.banner.EntityBanner;
import ru.quararo.components.logic.entities.Entity;
import ru.quararo.tariffs.api.logic.entities.EntityTariff;
import ru.quararo.tariffs.api.logic.entities.EntityTariffAdditionalPackage;
import ru.quararo.tariffs.api.logic.entities.EntityTariffGroup;
import ru.quararo.tariffs.api.logic.entities.EntityTariffRatePlanParamGroup;

public class EntityTariffImpl implements Entity, EntityTariff {

    private String id;
    private String charge;
    private String name;
    private Spannable descrHtml;
    private String pdfUrl;
    private String pdfSize;
    private EntityTariffRatePlanImpl ratePlan;
    private EntityTariffRatePlanParamGroup options;
    /**
     * Starts as an empty list only for objects made with the plain constructor; build() overwrites
     * it with the Builder's value, which is null unless features() was called.
     */
    private List<EntityTariffRatePlanParamGroup> features = new ArrayList<>();
    private EntityTariffConfig config;
    private String configChangeMode;
    /**
     * Not carried by the Builder; set only through setCustomError after construction.
     */
    private String customError;
    private String iconUrl;
    private List<EntityAlert> alerts;
    private boolean isBidRequired;
    private boolean isConvergent;
    private EntityTariffGroup dataGroup;
    private boolean isPreconstructor;
    private String descr;
    private String onboardingStoriesId;
    /**
     * Not carried by the Builder; set only through setAdditionalPackage.
     */
    private EntityTariffAdditionalPackage additionalPackage;
    /**
     * Defaults to false here but to true in the Builder, so a tariff made with the plain
     * constructor reports change as unavailable while a built one reports it available unless
     * tariffChangeAvailable(false) was called.
     */
    private boolean isTariffChangeAvailable;
    private EntityBanner banner;
    private String noRatePlanDescription;
    private Date cacheTime;
    private boolean isGroupBenefits;
    private boolean isTariffVersionPersonal3;

    @Override
    public String getId() {
        return id;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public String getPdfUrl() {
        return pdfUrl;
    }

    @Override
    public String getPdfSize() {
        return pdfSize;
    }

    @Override
    public EntityTariffAdditionalPackage getAdditionalPackage() {
        return additionalPackage;
    }

    @Override
    public EntityTariffRatePlanImpl getRatePlan() {
        return ratePlan;
    }

    public List<EntityAlert> getAlerts() {
        return alerts;
    }

    @Override
    public EntityTariffRatePlanParamGroup getOptions() {
        return options;
    }

    @Override
    public List<EntityTariffRatePlanParamGroup> getFeatures() {
        return features;
    }

    public EntityBanner getBanner() {
        return banner;
    }

    public EntityTariffConfig getConfig() {
        return config;
    }

    public String getCustomError() {
        return customError;
    }

    public String getCharge() {
        return charge;
    }

    public String getConfigChangeMode() {
        return configChangeMode;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    @Override
    public EntityTariffGroup getDataGroup() {
        return dataGroup;
    }

    @Override
    public Spannable getDescrHtml() {
        return descrHtml;
    }

    public boolean isBidRequired() {
        return isBidRequired;
    }

    public boolean isConvergent() {
        return isConvergent;
    }

    public boolean isPreconstructor() {
        return isPreconstructor;
    }

    /**
     * Same test as hasDataGroup: any non-null group marks the tariff as a version group, whether
     * or not the group has sections.
     */
    @Override
    public boolean isVersionGroup() {
        return dataGroup != null;
    }

    /**
     * Getter name differs from the field: this returns descr, the plain-text description, not
     * descrHtml.
     */
    public String getDesc() {
        return descr;
    }

    public String getNoRatePlanDescription() {
        return noRatePlanDescription;
    }

    public String getOnboardingStoriesId() {
        return onboardingStoriesId;
    }

    @Override
    public boolean isTariffChangeAvailable() {
        return isTariffChangeAvailable;
    }

    /**
     * Returns the stored Date instance itself, so a caller that mutates it changes this tariff's
     * cache time.
     */
    public Date getCacheTime() {
        return cacheTime;
    }

    @Override
    public boolean isGroupBenefits() {
        return isGroupBenefits;
    }

    @Override
    public boolean isTariffVersionPersonal3() {
        return isTariffVersionPersonal3;
    }

    /**
     * Presence checks on string and list fields delegate to the Entity helpers hasStringValue and
     * hasListValue; object fields use a plain null test instead.
     */
    public boolean hasId() {
        return hasStringValue(id);
    }

    public boolean hasName() {
        return hasStringValue(name);
    }

    public boolean hasCharge() {
        return hasStringValue(charge);
    }

    @Override
    public boolean hasPdfUrl() {
        return hasStringValue(pdfUrl);
    }

    @Override
    public boolean hasPdfSize() {
        return hasStringValue(pdfSize);
    }

    public boolean hasAdditionalPackage() {
        return additionalPackage != null;
    }

    public boolean hasAlerts() {
        return hasListValue(alerts);
    }

    /**
     * Only a null test, unlike the string checks that go through hasStringValue, so an empty
     * string set here still counts as a custom error.
     */
    public boolean hasCustomError() {
        return customError != null;
    }

    public boolean hasBanner() {
        return banner != null;
    }

    public boolean hasFeatures() {
        return hasListValue(features);
    }

    @Override
    public boolean hasOptions() {
        return options != null;
    }

    public boolean hasConfig() {
        return config != null;
    }

    public boolean hasConfigChangeMode() {
        return hasStringValue(configChangeMode);
    }

    public boolean hasIconUrl() {
        return hasStringValue(iconUrl);
    }

    @Override
    public boolean hasDataGroup() {
        return dataGroup != null;
    }

    /**
     * Passes the Spannable itself to hasStringValue, so presence is judged on the styled text, not
     * on a separate plain string.
     */
    @Override
    public boolean hasDescrHtml() {
        return hasStringValue(descrHtml);
    }

    /**
     * The && short-circuits, so dataGroup.hasSections() is reached only when dataGroup is
     * non-null; reordering the operands would throw on a tariff with no group.
     */
    public boolean hasDataGroupSections() {
        return hasDataGroup() && dataGroup.hasSections();
    }

    public boolean hasDesc() {
        return hasStringValue(descr);
    }

    public boolean hasOnboardingStoriesId() {
        return hasStringValue(onboardingStoriesId);
    }

    public boolean hasNoRatePlanDescription() {
        return hasStringValue(noRatePlanDescription);
    }

    @Override
    public boolean hasRatePlan() {
        return ratePlan != null;
    }

    public boolean hasCacheTime() {
        return cacheTime != null;
    }

    /**
     * Billing info needs both a rate plan and a cost on it; a tariff with a rate plan whose
     * hasCost() is false returns false, and with no rate plan the cost is never queried.
     */
    @Override
    public boolean hasBillingInfo() {
        return hasRatePlan() && ratePlan.hasCost();
    }

    /**
     * The constant sits on the left of equals, so a config whose type is null yields false instead
     * of throwing; without a config hasConfig() stops the check first.
     */
    public boolean isConfigB2cConstructor3() {
        return hasConfig() && "B2C_TURN_ON_3_0_CONSTRUCTOR".equals(config.getType());
    }

    /**
     * Mutually exclusive with isConfigB2cConstructor3: a type of "B2B_MANAGE_2_0" makes this true
     * and that one false, and any other type, including null, makes both false.
     */
    public boolean isConfigB2bManage() {
        return hasConfig() && "B2B_MANAGE_2_0".equals(config.getType());
    }

    public void setAdditionalPackage(EntityTariffAdditionalPackage additionalPackage) {
        this.additionalPackage = additionalPackage;
    }

    @Deprecated
    public void setRatePlan(EntityTariffRatePlanImpl ratePlan) {
        this.ratePlan = ratePlan;
    }

    @Deprecated
    public void setOptions(EntityTariffRatePlanParamGroup options) {
        this.options = options;
    }

    @Deprecated
    public void setFeatures(List<EntityTariffRatePlanParamGroup> features) {
        this.features = features;
    }

    @Deprecated
    public void setConfigChangeMode(String configRequestedMode) {
        this.configChangeMode = configRequestedMode;
    }

    @Deprecated
    public void setCharge(String charge) {
        this.charge = charge;
    }

    @Deprecated
    public void setPdfUrl(String pdfUrl) {
        this.pdfUrl = pdfUrl;
    }

    @Deprecated
    public void setPdfSize(String pdfSize) {
        this.pdfSize = pdfSize;
    }

    @Deprecated
    public void setAlerts(List<EntityAlert> alerts) {
        this.alerts = alerts;
    }

    @Deprecated
    public void setConvergent(boolean convergent) {
        isConvergent = convergent;
    }

    @Deprecated
    public void setBidRequired(boolean bidRequired) {
        isBidRequired = bidRequired;
    }

    @Deprecated
    public void setConfig(EntityTariffConfig config) {
        this.config = config;
    }

    @Deprecated
    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    @Deprecated
    public void setName(String name) {
        this.name = name;
    }

    @Deprecated
    public void setDataGroup(EntityTariffGroup dataGroup) {
        this.dataGroup = dataGroup;
    }

    @Deprecated
    public void setDescrHtml(Spannable descrHtml) {
        this.descrHtml = descrHtml;
    }

    public void setCustomError(String customError) {
        this.customError = customError;
    }

    @Deprecated
    public void setId(String id) {
        this.id = id;
    }

    public void setOnboardingStoriesId(String onboardingStoriesId) {
        this.onboardingStoriesId = onboardingStoriesId;
    }

    @Deprecated
    public void setIsGroupBenefits(boolean isGroupBenefits) {
        this.isGroupBenefits = isGroupBenefits;
    }

    @Deprecated
    public void setDesc(String descr) {
        this.descr = descr;
    }

    @Deprecated
    public void setIsPreconstructor(boolean isPreconstructor) {
        this.isPreconstructor = isPreconstructor;
    }

    /**
     * Mirrors the tariff's fields except customError and additionalPackage, which have no Builder
     * method and must be set afterwards through their setters.
     */
    public static final class Builder {
        private String id;
        private String charge;
        private String name;
        private Spannable descrHtml;
        private String pdfUrl;
        private String pdfSize;
        private EntityTariffRatePlanImpl ratePlan;
        /**
         * Narrower than the entity's field type: the Builder accepts only
         * EntityTariffRatePlanParamGroupImpl for options, while setOptions takes any
         * EntityTariffRatePlanParamGroup.
         */
        private EntityTariffRatePlanParamGroupImpl options;
        private List<EntityTariffRatePlanParamGroup> features;
        private EntityTariffConfig config;
        private String configChangeMode;
        private String iconUrl;
        private List<EntityAlert> alerts;
        private boolean isBidRequired;
        private boolean isConvergent;
        /**
         * Also narrower than the entity field: only EntityTariffGroupImpl can be passed to
         * dataGroup().
         */
        private EntityTariffGroupImpl dataGroup;
        private boolean isPreconstructor;
        private String descr;
        private String onboardingStoriesId;
        /**
         * Starts true, so a tariff built without calling tariffChangeAvailable reports change as
         * available.
         */
        private boolean isTariffChangeAvailable = true;
        private EntityBanner banner;
        private String noRatePlanDescription;
        private Date cacheTime;
        private boolean isGroupBenefits;
        private boolean isTariffVersionPersonal3;

        /**
         * The constructor is private, so anEntityTariff() is the only way to obtain a Builder.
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

        public Builder descrHtml(Spannable descrHtml) {
            this.descrHtml = descrHtml;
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

        public Builder ratePlan(EntityTariffRatePlanImpl ratePlan) {
            this.ratePlan = ratePlan;
            return this;
        }

        public Builder options(EntityTariffRatePlanParamGroupImpl options) {
            this.options = options;
            return this;
        }

        public Builder features(List<EntityTariffRatePlanParamGroup> features) {
            this.features = features;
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

        public Builder alerts(List<EntityAlert> alerts) {
            this.alerts = alerts;
            return this;
        }

        public Builder isBidRequired(boolean isBidRequired) {
            this.isBidRequired = isBidRequired;
            return this;
        }

        public Builder isConvergent(boolean isConvergent) {
            this.isConvergent = isConvergent;
            return this;
        }

        /**
         * The parameter is named alternativeData but fills dataGroup, which drives hasDataGroup
         * and isVersionGroup on the built tariff.
         */
        public Builder dataGroup(EntityTariffGroupImpl alternativeData) {
            this.dataGroup = alternativeData;
            return this;
        }

        public Builder preconstructor(boolean preconstructor) {
            isPreconstructor = preconstructor;
            return this;
        }

        public Builder descr(String descr) {
            this.descr = descr;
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

        public Builder banner(EntityBanner banner) {
            this.banner = banner;
            return this;
        }

        public Builder noRatePlanDescription(String noRatePlanDescription) {
            this.noRatePlanDescription = noRatePlanDescription;
            return this;
        }

        public Builder cacheTime(Date cacheTime) {
            this.cacheTime = cacheTime;
            return this;
        }

        public Builder isGroupBenefits(boolean isGroupBenefits) {
            this.isGroupBenefits = isGroupBenefits;
            return this;
        }

        public Builder isTariffVersionPersonal3(boolean isTariffVersionPersonal3) {
            this.isTariffVersionPersonal3 = isTariffVersionPersonal3;
            return this;
        }

        /**
         * Each call makes a new tariff from the current Builder values, so one Builder can build
         * several tariffs; these then share the same list and object references, and a change to
         * one shared list is seen by all of them.
         */
        public EntityTariffImpl build() {
            EntityTariffImpl entityTariff = new EntityTariffImpl();
            entityTariff.id = this.id;
            entityTariff.charge = this.charge;
            entityTariff.name = this.name;
            entityTariff.descrHtml = this.descrHtml;
            entityTariff.ratePlan = this.ratePlan;
            entityTariff.options = this.options;
            // Replaces the field's initial empty list, so hasFeatures on a built tariff depends
            // only on what was passed to features(), null included.
            entityTariff.features = this.features;
            entityTariff.pdfUrl = this.pdfUrl;
            entityTariff.pdfSize = this.pdfSize;
            entityTariff.config = this.config;
            entityTariff.configChangeMode = this.configChangeMode;
            entityTariff.iconUrl = this.iconUrl;
            entityTariff.alerts = this.alerts;
            entityTariff.isBidRequired = this.isBidRequired;
            entityTariff.isConvergent = this.isConvergent;
            entityTariff.dataGroup = this.dataGroup;
            entityTariff.isPreconstructor = this.isPreconstructor;
            entityTariff.descr = this.descr;
            entityTariff.onboardingStoriesId = this.onboardingStoriesId;
            entityTariff.isTariffChangeAvailable = this.isTariffChangeAvailable;
            entityTariff.banner = this.banner;
            entityTariff.noRatePlanDescription = this.noRatePlanDescription;
            entityTariff.cacheTime = this.cacheTime;
            entityTariff.isGroupBenefits = this.isGroupBenefits;
            entityTariff.isTariffVersionPersonal3 = this.isTariffVersionPersonal3;
            return entityTariff;
        }
    }
}
