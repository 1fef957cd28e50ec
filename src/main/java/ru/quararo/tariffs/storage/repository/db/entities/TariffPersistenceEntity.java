/*
 * Holds one tariff record for the storage layer. Plain public fields carry the scalar details, the
 * nested rate plan, no-rate-plan charges and config entities, and six lists of child entities, and
 * the interface getters expose them. Callers normally fill a Builder and call build, which moves
 * each value into a fresh entity; lists are handed over by reference, not copied. The list getters
 * return new ArrayList copies typed to the interfaces, so adding to or removing from a returned
 * list leaves the stored one untouched. Equality and hashing cover the tariff fields plus the
 * inherited msisdn and cachedAt, but not entityId or maxAge.
 */
package ru.quararo.tariffs.storage.repository.db.entities;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import ru.quararo.components.storage.repository.db.BaseDbEntity;
import ru.zenbeno.utils.collections.UtilCollections;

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

    public TariffRatePlanPersistenceEntity tariffRatePlanPersistenceEntity;

    public TariffNoRatePlanChargesPersistenceEntity tariffNoRatePlanChargesPersistenceEntity;

    /**
     * Starts as an empty list so an entity made without the builder can be copied by getParams.
     * build overwrites it with the builder's list, which is null only when null was passed to
     * Builder.params; getParams would then throw NullPointerException from the ArrayList copy
     * constructor. The same holds for the other five list fields.
     */
    public List<TariffRatePlanParamGroupPersistenceEntity> params = new ArrayList<>();

    public List<TariffRatePlanParamGroupPersistenceEntity> features = new ArrayList<>();

    public List<TariffSectionPersistenceEntity> sections = new ArrayList<>();

    public List<TariffRatePlanParamGroupPersistenceEntity> mainSectionBaseParams = new ArrayList<>();

    public List<TariffRatePlanParamGroupPersistenceEntity> mainSectionSecondaryParams = new ArrayList<>();

    public List<TariffInfoOptionPersistenceEntity> infoOptions = new ArrayList<>();

    public TariffConfigPersistenceEntity tariffConfigPersistenceEntity;

    public String onboardingStoriesId;

    public Boolean isTariffChangeAvailable;

    /**
     * Boxed, so null means no limit was stored; callers must check for null before unboxing the
     * value from getMegapowersLimit.
     */
    public Integer megapowersLimit;
    public String megapowersLimitWarning;
    /**
     * Takes part in equals and hashCode, but no getter here returns it and the Builder has no
     * setter for it, so it is read and written through the public field.
     */
    public String loyaltyOfferId;

    @Override
    public long getCacheTime() {
        return cachedAt;
    }

    @Override
    public String getCharge() {
        return charge;
    }

    @Override
    public ITariffConfigPersistenceEntity getConfig() {
        return tariffConfigPersistenceEntity;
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
    public String getDetailVersion() {
        return detailVersion;
    }

    @Override
    public List<ITariffRatePlanParamGroupPersistenceEntity> getFeatures() {
        return new ArrayList<>(features);
    }

    @Override
    public String getIconUrl() {
        return iconUrl;
    }

    @Override
    public String getId() {
        return id;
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
    public Integer getMegapowersLimit() {
        return megapowersLimit;
    }

    @Override
    public String getMegapowersLimitWarning() {
        return megapowersLimitWarning;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public String getOnboardingStoriesId() {
        return onboardingStoriesId;
    }
    @Override
    public List<ITariffInfoOptionPersistenceEntity> getOptions() {
        return new ArrayList<>(infoOptions);
    }

    @Override
    public List<ITariffRatePlanParamGroupPersistenceEntity> getParams() {
        return new ArrayList<>(params);
    }

    @Override
    public String getPdfSize() {
        return pdfSize;
    }

    @Override
    public String getPdfUrl() {
        return pdfUrl;
    }

    @Override
    public List<ITariffSectionPersistenceEntity> getSections() {
        return new ArrayList<>(sections);
    }

    @Override
    public ITariffRatePlanPersistenceEntity getTariffRatePlan() {
        return tariffRatePlanPersistenceEntity;
    }

    @Override
    public ITariffNoRatePlanChargesPersistenceEntity getNoRatePlanCharges() {
        return tariffNoRatePlanChargesPersistenceEntity;
    }

    @Override
    public String getTariffVersion() {
        return tariffVersion;
    }

    public String tariffVersion;

    @Override
    public int hashCode() {
        return Objects.hash(msisdn, id, charge, name, descr, descrHtml, pdfUrl, pdfSize, iconUrl, isConvergent, detailVersion, isBidRequired,
                tariffRatePlanPersistenceEntity, tariffNoRatePlanChargesPersistenceEntity, params, features, sections,
                mainSectionBaseParams, mainSectionSecondaryParams, infoOptions,
                tariffConfigPersistenceEntity, onboardingStoriesId, isTariffChangeAvailable,
                megapowersLimit, megapowersLimitWarning, cachedAt, tariffVersion, loyaltyOfferId);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        TariffPersistenceEntity that = (TariffPersistenceEntity) o;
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
                Objects.equals(cachedAt, that.cachedAt) &&
                Objects.equals(tariffVersion, that.tariffVersion) &&
                Objects.equals(loyaltyOfferId, that.loyaltyOfferId)
                ;
    }

    @Override
    public Boolean isBidRequired() {
        return isBidRequired;
    }

    @Override
    public Boolean isConvergent() {
        return isConvergent;
    }

    @Override
    public Boolean isTariffChangeAvailable() {
        return isTariffChangeAvailable;
    }

    @Override
    public String toString() {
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
                ", cachedAt=" + cachedAt +
                ", tariffVersion=" + tariffVersion +
                '}';
    }

    /**
     * Gathers values through chained setters that each return this; the fields are also public, so
     * they can be assigned directly. Reusing one Builder for several build calls leaves the built
     * entities sharing the same list instances.
     */
    public static final class Builder {
        /**
         * Primitive, so a tariff built without calling msisdn(long) is stored with 0.
         */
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

        /**
         * Each list starts empty, so a build that never sets it gives the entity an empty list
         * rather than null.
         */
        public List<TariffRatePlanParamGroupPersistenceEntity> params = new ArrayList<>();

        public List<TariffRatePlanParamGroupPersistenceEntity> mainSectionBaseParams = new ArrayList<>();

        public List<TariffRatePlanParamGroupPersistenceEntity> mainSectionSecondaryParams = new ArrayList<>();

        public List<TariffRatePlanParamGroupPersistenceEntity> features = new ArrayList<>();

        public List<TariffSectionPersistenceEntity> sections = new ArrayList<>();

        public List<TariffInfoOptionPersistenceEntity> infoOptions = new ArrayList<>();

        public TariffConfigPersistenceEntity tariffConfigPersistenceEntity;

        public String onboardingStoriesId;

        public Boolean isTariffChangeAvailable;

        /**
         * Copied into the inherited maxAge by build; unlike cachedAt it plays no part in equals or
         * hashCode.
         */
        public long maxAge;

        /**
         * Left at 0 unless cachedAt(long) is called. That 0 is then what getCacheTime reports and
         * what equals compares.
         */
        public long cachedAt;

        public Integer megapowersLimit;
        public String megapowersLimitWarning;
        public String tariffVersion;

        /**
         * Private, so builders come only from aTariffPersistenceEntity.
         */
        private Builder() {
        }

        public static Builder aTariffPersistenceEntity() {
            return new Builder();
        }

        /**
         * Assigns every builder field to a new entity by reference. Lists passed to the builder
         * are not copied, so a later change to one shows up in the built entity. The builder's
         * msisdn, cachedAt and maxAge are primitive longs and go in as 0 when never set.
         * loyaltyOfferId has no builder field and stays null on the result.
         */
        public TariffPersistenceEntity build() {
            TariffPersistenceEntity tariffPersistenceEntity = new TariffPersistenceEntity();
            tariffPersistenceEntity.descrHtml = this.descrHtml;
            tariffPersistenceEntity.charge = this.charge;
            tariffPersistenceEntity.isConvergent = this.isConvergent;
            tariffPersistenceEntity.tariffConfigPersistenceEntity = this.tariffConfigPersistenceEntity;
            tariffPersistenceEntity.descr = this.descr;
            tariffPersistenceEntity.id = this.id;
            tariffPersistenceEntity.iconUrl = this.iconUrl;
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
            tariffPersistenceEntity.onboardingStoriesId = onboardingStoriesId;
            tariffPersistenceEntity.isTariffChangeAvailable = isTariffChangeAvailable;
            tariffPersistenceEntity.maxAge = maxAge;
            tariffPersistenceEntity.tariffNoRatePlanChargesPersistenceEntity = tariffNoRatePlanChargesPersistenceEntity;
            tariffPersistenceEntity.megapowersLimit = this.megapowersLimit;
            tariffPersistenceEntity.megapowersLimitWarning = this.megapowersLimitWarning;
            tariffPersistenceEntity.tariffVersion = this.tariffVersion;
            return tariffPersistenceEntity;
        }

        public Builder cachedAt(long cachedAt) {
            this.cachedAt = cachedAt;
            return this;
        }

        public Builder charge(String charge) {
            this.charge = charge;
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

        public Builder detailVersion(String detailVersion) {
            this.detailVersion = detailVersion;
            return this;
        }

        /**
         * Stores the caller's list itself rather than a copy.
         */
        public Builder features(List<TariffRatePlanParamGroupPersistenceEntity> features) {
            this.features = features;
            return this;
        }

        public Builder iconUrl(String iconUrl) {
            this.iconUrl = iconUrl;
            return this;
        }

        public Builder id(String id) {
            this.id = id;
            return this;
        }

        public Builder infoOptions(List<TariffInfoOptionPersistenceEntity> infoOptions) {
            this.infoOptions = infoOptions;
            return this;
        }

        public Builder isBidRequired(Boolean isBidRequired) {
            this.isBidRequired = isBidRequired;
            return this;
        }

        public Builder isConvergent(Boolean isConvergent) {
            this.isConvergent = isConvergent;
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

        /**
         * Stored in the inherited maxAge of the built entity; it does not change cachedAt.
         */
        public Builder maxAge(long maxAge) {
            this.maxAge = maxAge;
            return this;
        }

        public Builder megapowersLimit(Integer megapowersLimit){
            this.megapowersLimit = megapowersLimit;
            return this;
        }

        public Builder megapowersLimitWarning(String megapowersLimitWarning){
            this.megapowersLimitWarning = megapowersLimitWarning;
            return this;
        }

        public Builder msisdn(long msisdn) {
            this.msisdn = msisdn;
            return this;
        }

        public Builder name(String name) {
            this.name = name;
            return this;
        }

        public Builder onboardingStoriesId(String onboardingStoriesId) {
            this.onboardingStoriesId = onboardingStoriesId;
            return this;
        }

        public Builder params(List<TariffRatePlanParamGroupPersistenceEntity> params) {
            this.params = params;
            return this;
        }

        public Builder pdfSize(String pdfSize) {
            this.pdfSize = pdfSize;
            return this;
        }

        public Builder pdfUrl(String pdfUrl) {
            this.pdfUrl = pdfUrl;
            return this;
        }

        public Builder sections(List<TariffSectionPersistenceEntity> sections) {
            this.sections = sections;
            return this;
        }

        /**
         * Sets isTariffChangeAvailable; unlike the other setters, its name drops the is prefix.
         */
        public Builder tariffChangeAvailable(Boolean isAvailable) {
            isTariffChangeAvailable = isAvailable;
            return this;
        }

        public Builder tariffConfigPersistenceEntity(TariffConfigPersistenceEntity tariffConfigPersistenceEntity) {
            this.tariffConfigPersistenceEntity = tariffConfigPersistenceEntity;
            return this;
        }

        public Builder tariffNoRatePlanChargesPersistenceEntity(TariffNoRatePlanChargesPersistenceEntity tariffNoRatePlanChargesPersistenceEntity) {
            this.tariffNoRatePlanChargesPersistenceEntity = tariffNoRatePlanChargesPersistenceEntity;
            return this;
        }

        /**
         * Replaces any plan set earlier; passing null leaves getTariffRatePlan on the built entity
         * returning null.
         */
        public Builder tariffRatePlanPersistenceEntity(TariffRatePlanPersistenceEntity tariffRatePlanPersistenceEntity) {
            this.tariffRatePlanPersistenceEntity = tariffRatePlanPersistenceEntity;
            return this;
        }

        public Builder tariffVersion(String tariffVersion) {
            this.tariffVersion = tariffVersion;
            return this;
        }

    }
}
