/*
 * Holds one tariff record: text and flag fields, three nested entities for the rate plan,
 * no-rate-plan charges and config, and six lists of parameter groups, sections and info options.
 * The getters hand these out as interface types, and the list getters do so by copying each
 * concrete list into a new ArrayList. Instances come from the no-arg constructor, which starts all
 * six lists empty, or from the nested Builder, which also fills the inherited msisdn, cachedAt and
 * maxAge. equals and hashCode cover msisdn plus every field declared here, but not entityId,
 * cachedAt or maxAge.
 */
package ru.ralrovik.mlk.storage.repository.db.entities.tariffcurrent;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import ru.quararo.components.storage.repository.db.BaseDbEntity;
import ru.zenbeno.utils.collections.UtilCollections;

/**
 * The flag getters isConvergent, isBidRequired and isTariffChangeAvailable return boxed Booleans
 * that are null until set, so a caller that unboxes them needs a null check first.
 */
public class TariffPersistenceEntity extends BaseDbEntity implements ITariffPersistenceEntity {

    public String id;
    public String charge;
    public String name;
    public String descr;
    public String descrHtml;
    public String pdfUrl;
    public String pdfSize;
    public String iconUrl;
    public Boolean isConvergent;
    public String detailVersion;
    public Boolean isBidRequired;
    /**
     * The three nested entities are kept by their concrete types and returned, widened to their
     * interfaces, by getTariffRatePlan, getNoRatePlanCharges and getConfig without copying, so
     * callers get the same objects that equals and hashCode inspect.
     */
    public TariffRatePlanPersistenceEntity tariffRatePlanPersistenceEntity;
    public TariffNoRatePlanChargesPersistenceEntity tariffNoRatePlanChargesPersistenceEntity;
    /**
     * For each of the six lists, the getter returns a shallow copy: adding to or removing from the
     * returned list leaves this entity alone, while changes made to the contained elements are
     * shared.
     */
    public List<TariffRatePlanParamGroupPersistenceEntity> params;
    public List<TariffRatePlanParamGroupPersistenceEntity> mainSectionBaseParams;
    public List<TariffRatePlanParamGroupPersistenceEntity> mainSectionSecondaryParams;
    public List<TariffRatePlanParamGroupPersistenceEntity> features;
    public List<TariffSectionPersistenceEntity> sections;
    public List<TariffInfoOptionPersistenceEntity> infoOptions;
    public TariffConfigPersistenceEntity tariffConfigPersistenceEntity;
    public String onboardingStoriesId;
    public Boolean isTariffChangeAvailable;
    public String megapowersLimitWarning;
    public String loyaltyOfferId;
    /**
     * Boxed, so null means no limit value was stored; it is compared and hashed like the other
     * fields.
     */
    public Integer megapowersLimit;

    /**
     * Only the six lists get defaults; every other reference field starts null, so on a fresh
     * entity the list getters return empty lists while the other getters return null until their
     * fields are set.
     */
    public TariffPersistenceEntity() {
        params = new ArrayList<>();
        features = new ArrayList<>();
        sections = new ArrayList<>();
        mainSectionBaseParams = new ArrayList<>();
        mainSectionSecondaryParams = new ArrayList<>();
        infoOptions = new ArrayList<>();
    }

    @Override
    public String getId() {
        return id;
    }

    @Override
    public String getCharge() {
        return charge;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public String getDescr() {
        return descr;
    }

    @Override
    public String getDescrHtml() {
        return descrHtml;
    }

    @Override
    public ITariffRatePlanPersistenceEntity getTariffRatePlan() {
        return tariffRatePlanPersistenceEntity;
    }

    @Override
    public List<ITariffRatePlanParamGroupPersistenceEntity> getParams() {
        // new ArrayList<>(params) turns the List<TariffRatePlanParamGroupPersistenceEntity> into a
        // list of the interface type, which a cast could not do for a generic list, and detaches
        // the result from the stored list. The ArrayList constructor throws NullPointerException
        // on a null argument, so params must hold a list; the constructor and the Builder supply
        // empty ones unless null is passed in or assigned directly.
        return new ArrayList<>(params);
    }

    @Override
    public List<ITariffRatePlanParamGroupPersistenceEntity> getFeatures() {
        return new ArrayList<>(features);
    }

    @Override
    public List<ITariffSectionPersistenceEntity> getSections() {
        return new ArrayList<>(sections);
    }

    @Override
    public List<ITariffRatePlanParamGroupPersistenceEntity> getMainSectionBaseParams() {
        return new ArrayList<>(mainSectionBaseParams);
    }

    @Override
    public List<ITariffRatePlanParamGroupPersistenceEntity> getMainSectionSecondaryParams() {
        return new ArrayList<>(mainSectionSecondaryParams);
    }

    @Override
    public List<ITariffInfoOptionPersistenceEntity> getOptions() {
        // Same copy-and-widen step as getParams, reading the infoOptions field, whose name differs
        // from this getter's.
        return new ArrayList<>(infoOptions);
    }

    @Override
    public ITariffConfigPersistenceEntity getConfig() {
        return tariffConfigPersistenceEntity;
    }

    @Override
    public ITariffNoRatePlanChargesPersistenceEntity getNoRatePlanCharges() {
        return tariffNoRatePlanChargesPersistenceEntity;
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
    public String getIconUrl() {
        return iconUrl;
    }

    @Override
    public Boolean isConvergent() {
        return isConvergent;
    }

    @Override
    public String getDetailVersion() {
        return detailVersion;
    }

    @Override
    public String getOnboardingStoriesId() {
        return onboardingStoriesId;
    }

    @Override
    public Boolean isBidRequired() {
        return isBidRequired;
    }

    @Override
    public Boolean isTariffChangeAvailable() {
        return isTariffChangeAvailable;
    }

    @Override
    public Integer getMegapowersLimit() {
        return megapowersLimit;
    }

    @Override
    public String getMegapowersLimitWarning() {
        return megapowersLimitWarning;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Comparing getClass admits only exact TariffPersistenceEntity instances, unlike the
        // instanceof test in TariffInfoOptionPersistenceEntity.
        if (o == null || getClass() != o.getClass())
            return false;
        TariffPersistenceEntity that = (TariffPersistenceEntity) o;
        // msisdn comes from BaseDbEntity and is the only inherited value compared, so copies of
        // one tariff stored under different msisdn values are unequal, while copies that differ
        // only in entityId, cachedAt or maxAge are equal. Nested entities are compared through
        // their own equals, so, for example, the no-rate-plan charges must match in both tariffId
        // and description; the lists go through UtilCollections.equal.
        return Objects.equals(msisdn, that.msisdn) &&
                Objects.equals(id, that.id) &&
                Objects.equals(charge, that.charge) &&
                Objects.equals(name, that.name) &&
                Objects.equals(descr, that.descr) &&
                Objects.equals(descrHtml, that.descrHtml) &&
                Objects.equals(pdfUrl, that.pdfUrl) &&
                Objects.equals(pdfSize, that.pdfSize) &&
                Objects.equals(iconUrl, that.iconUrl) &&
                Objects.equals(isConvergent, that.isConvergent) &&
                Objects.equals(detailVersion, that.detailVersion) &&
                Objects.equals(isBidRequired, that.isBidRequired) &&
                Objects.equals(tariffRatePlanPersistenceEntity, that.tariffRatePlanPersistenceEntity) &&
                Objects.equals(tariffNoRatePlanChargesPersistenceEntity, that.tariffNoRatePlanChargesPersistenceEntity) &&
                Objects.equals(onboardingStoriesId, that.onboardingStoriesId) &&
                Objects.equals(isTariffChangeAvailable, that.isTariffChangeAvailable) &&
                UtilCollections.equal(params, that.params) &&
                UtilCollections.equal(features, that.features) &&
                UtilCollections.equal(sections, that.sections) &&
                UtilCollections.equal(mainSectionBaseParams, that.mainSectionBaseParams) &&
                UtilCollections.equal(mainSectionSecondaryParams, that.mainSectionSecondaryParams) &&
                UtilCollections.equal(infoOptions, that.infoOptions) &&
                Objects.equals(tariffConfigPersistenceEntity, that.tariffConfigPersistenceEntity) &&
                Objects.equals(megapowersLimit, that.megapowersLimit) &&
                Objects.equals(megapowersLimitWarning, that.megapowersLimitWarning) &&
                Objects.equals(loyaltyOfferId, that.loyaltyOfferId);
    }

    @Override
    public int hashCode() {
        // Hashes msisdn and the same own fields that equals compares, with Objects.hash counting
        // null as 0. Each list adds its List.hashCode, which depends on element order and on each
        // element's hashCode, so reordering a list changes the hash.
        return Objects.hash(msisdn, id, charge, name, descr, descrHtml, pdfUrl, pdfSize, iconUrl,
                isConvergent, detailVersion, isBidRequired, tariffRatePlanPersistenceEntity,
                tariffNoRatePlanChargesPersistenceEntity, params, features, sections,
                mainSectionBaseParams, mainSectionSecondaryParams, infoOptions,
                tariffConfigPersistenceEntity, onboardingStoriesId,
                isTariffChangeAvailable, megapowersLimit,megapowersLimitWarning, loyaltyOfferId);
    }

    @Override
    public String toString() {
        // Prints entityId, which equals ignores, and labels the params list as additionalParams;
        // nested entities and lists use their own toString, so one call expands every option and
        // section.
        return "TariffPersistenceEntity{" +
                "msisdn=" + msisdn +
                ", entityId=" + entityId +
                ", id='" + id + '\'' +
                ", charge='" + charge + '\'' +
                ", name='" + name + '\'' +
                ", descr='" + descr + '\'' +
                ", descrHtml='" + descrHtml + '\'' +
                ", pdfUrl='" + pdfUrl + '\'' +
                ", pdfSize='" + pdfSize + '\'' +
                ", iconUrl='" + iconUrl + '\'' +
                ", isConvergent=" + isConvergent +
                ", detailVersion=" + detailVersion +
                ", isBidRequired=" + isBidRequired +
                ", tariffRatePlanPersistenceEntity=" + tariffRatePlanPersistenceEntity +
                ", tariffNoRatePlanChargesPersistenceEntity=" + tariffNoRatePlanChargesPersistenceEntity +
                ", additionalParams=" + params +
                ", features =" + features +
                ", sections =" + sections +
                ", mainSectionBaseParams =" + mainSectionBaseParams +
                ", mainSectionSecondaryParams =" + mainSectionSecondaryParams +
                ", infoOptions =" + infoOptions +
                ", tariffConfigPersistenceEntity=" + tariffConfigPersistenceEntity +
                ", onboardingStoriesId=" + onboardingStoriesId +
                ", isTariffChangeAvailable=" + isTariffChangeAvailable +
                ", megapowersLimit=" + megapowersLimit +
                ", megapowersLimitWarning=" + megapowersLimitWarning +
                '}';
    }

    /**
     * Unlike the entity, the Builder declares maxAge, cachedAt and msisdn itself as primitive
     * longs, which stay 0 when their setters are not called; build() copies them into fields the
     * entity inherits.
     */
    public static final class Builder {
        public long maxAge;
        public long cachedAt;
        public long msisdn;
        public String id;
        public String charge;
        public String name;
        public String descr;
        public String descrHtml;
        public String pdfUrl;
        public String pdfSize;
        public String iconUrl;
        public Boolean isConvergent;
        public String detailVersion;
        public Boolean isBidRequired;
        public TariffRatePlanPersistenceEntity tariffRatePlanPersistenceEntity;
        public TariffNoRatePlanChargesPersistenceEntity tariffNoRatePlanChargesPersistenceEntity;
        public List<TariffRatePlanParamGroupPersistenceEntity> params;
        public List<TariffRatePlanParamGroupPersistenceEntity> mainSectionBaseParams;
        public List<TariffRatePlanParamGroupPersistenceEntity> mainSectionSecondaryParams;
        public List<TariffRatePlanParamGroupPersistenceEntity> features;
        public List<TariffSectionPersistenceEntity> sections;
        public List<TariffInfoOptionPersistenceEntity> infoOptions;
        public TariffConfigPersistenceEntity tariffConfigPersistenceEntity;
        public String onboardingStoriesId;
        public Boolean isTariffChangeAvailable;
        public String megapowersLimitWarning;
        public Integer megapowersLimit;

        /**
         * Starts all six lists empty, so an entity built without the list setters still has lists
         * its copying getters can read. A Builder used for several build() calls gives every
         * entity the same list instances, so an element added through one shows up in the others.
         */
        private Builder() {
            params = new ArrayList<>();
            mainSectionBaseParams = new ArrayList<>();
            mainSectionSecondaryParams = new ArrayList<>();
            features = new ArrayList<>();
            sections = new ArrayList<>();
            infoOptions = new ArrayList<>();
        }

        public static Builder aTariffPersistenceEntity() {
            return new Builder();
        }

        /**
         * Of the three values this Builder writes into inherited fields, only msisdn takes part in
         * the entity's equals and hashCode.
         */
        public Builder msisdn(long msisdn) {
            this.msisdn = msisdn;
            return this;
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

        public Builder descrHtml(String descrHtml) {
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

        public Builder iconUrl(String iconUrl) {
            this.iconUrl = iconUrl;
            return this;
        }

        public Builder isConvergent(Boolean isConvergent) {
            this.isConvergent = isConvergent;
            return this;
        }

        public Builder detailVersion(String detailVersion) {
            this.detailVersion = detailVersion;
            return this;
        }

        public Builder isBidRequired(Boolean isBidRequired) {
            this.isBidRequired = isBidRequired;
            return this;
        }

        public Builder tariffRatePlanPersistenceEntity(TariffRatePlanPersistenceEntity tariffRatePlanPersistenceEntity) {
            this.tariffRatePlanPersistenceEntity = tariffRatePlanPersistenceEntity;
            return this;
        }

        /**
         * Stores the list by reference; passing null here makes getParams on the built entity
         * throw NullPointerException, and the same holds for the other five list setters and their
         * getters.
         */
        public Builder params(List<TariffRatePlanParamGroupPersistenceEntity> params) {
            this.params = params;
            return this;
        }

        public Builder mainSectionBaseParams(List<TariffRatePlanParamGroupPersistenceEntity> mainSectionBaseParams) {
            this.mainSectionBaseParams = mainSectionBaseParams;
            return this;
        }

        public Builder mainSectionSecondaryParams(List<TariffRatePlanParamGroupPersistenceEntity> mainSectionSecondaryParams) {
            this.mainSectionSecondaryParams = mainSectionSecondaryParams;
            return this;
        }

        public Builder features(List<TariffRatePlanParamGroupPersistenceEntity> features) {
            this.features = features;
            return this;
        }

        public Builder sections(List<TariffSectionPersistenceEntity> sections) {
            this.sections = sections;
            return this;
        }

        public Builder infoOptions(List<TariffInfoOptionPersistenceEntity> infoOptions) {
            this.infoOptions = infoOptions;
            return this;
        }

        public Builder tariffConfigPersistenceEntity(TariffConfigPersistenceEntity tariffConfigPersistenceEntity) {
            this.tariffConfigPersistenceEntity = tariffConfigPersistenceEntity;
            return this;
        }

        public Builder onboardingStoriesId(String onboardingStoriesId) {
            this.onboardingStoriesId = onboardingStoriesId;
            return this;
        }
        /**
         * Sets isTariffChangeAvailable, although the setter's name lacks the is prefix.
         */
        public Builder tariffChangeAvailable(Boolean isTariffChangeAvailable) {
            this.isTariffChangeAvailable = isTariffChangeAvailable;
            return this;
        }

        /**
         * maxAge and cachedAt have no fields in TariffPersistenceEntity itself; build() writes
         * them into inherited fields, and equals and hashCode ignore both.
         */
        public Builder maxAge(long maxAge) {
            this.maxAge = maxAge;
            return this;
        }

        public Builder cachedAt(long cachedAt) {
            this.cachedAt = cachedAt;
            return this;
        }

        /**
         * Without this call, the built entity's getNoRatePlanCharges returns null.
         */
        public Builder tariffNoRatePlanChargesPersistenceEntity(TariffNoRatePlanChargesPersistenceEntity tariffNoRatePlanChargesPersistenceEntity) {
            this.tariffNoRatePlanChargesPersistenceEntity = tariffNoRatePlanChargesPersistenceEntity;
            return this;
        }

        public Builder megapowersLimit(Integer megapowersLimit) {
            this.megapowersLimit = megapowersLimit;
            return this;
        }

        public Builder megapowersLimitWarning(String megapowersLimitWarning) {
            this.megapowersLimitWarning = megapowersLimitWarning;
            return this;
        }

        public TariffPersistenceEntity build() {
            TariffPersistenceEntity tariffPersistenceEntity = new TariffPersistenceEntity();
            // Each assignment writes a different field of the fresh entity, so their order does
            // not matter. The list assignments replace the empty lists that the entity's
            // constructor just made, so the entity shares the Builder's lists instead of copying
            // them.
            tariffPersistenceEntity.descrHtml = this.descrHtml;
            tariffPersistenceEntity.charge = this.charge;
            tariffPersistenceEntity.isConvergent = this.isConvergent;
            tariffPersistenceEntity.tariffConfigPersistenceEntity = this.tariffConfigPersistenceEntity;
            tariffPersistenceEntity.descr = this.descr;
            tariffPersistenceEntity.id = this.id;
            tariffPersistenceEntity.iconUrl = this.iconUrl;
            // cachedAt, msisdn and, further down, maxAge land in fields inherited from
            // BaseDbEntity.
            tariffPersistenceEntity.cachedAt = this.cachedAt;
            tariffPersistenceEntity.msisdn = this.msisdn;
            tariffPersistenceEntity.features = this.features;
            tariffPersistenceEntity.sections = this.sections;
            tariffPersistenceEntity.pdfUrl = this.pdfUrl;
            tariffPersistenceEntity.isBidRequired = this.isBidRequired;
            tariffPersistenceEntity.detailVersion = this.detailVersion;
            tariffPersistenceEntity.pdfSize = this.pdfSize;
            tariffPersistenceEntity.params = this.params;
            tariffPersistenceEntity.mainSectionBaseParams = this.mainSectionBaseParams;
            tariffPersistenceEntity.mainSectionSecondaryParams = this.mainSectionSecondaryParams;
            tariffPersistenceEntity.infoOptions = this.infoOptions;
            tariffPersistenceEntity.name = this.name;
            tariffPersistenceEntity.tariffRatePlanPersistenceEntity = this.tariffRatePlanPersistenceEntity;
            tariffPersistenceEntity.onboardingStoriesId = this.onboardingStoriesId;
            tariffPersistenceEntity.isTariffChangeAvailable = this.isTariffChangeAvailable;
            tariffPersistenceEntity.maxAge = this.maxAge;
            tariffPersistenceEntity.tariffNoRatePlanChargesPersistenceEntity = this.tariffNoRatePlanChargesPersistenceEntity;
            tariffPersistenceEntity.megapowersLimit = this.megapowersLimit;
            tariffPersistenceEntity.megapowersLimitWarning = this.megapowersLimitWarning;

            return tariffPersistenceEntity;
        }
    }
}
