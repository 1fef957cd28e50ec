/*
 * Holds the top-level mobile packages data. The shared part has texts and an action, a flag for
 * showing sum discounts, a list of package rows, a money box and a devices status block. A
 * parallel set of texts, action and package rows is kept for the personal account. Getters hand
 * out both package lists as fresh ArrayList copies typed as interface lists, and expose the
 * inherited cachedAt through getCacheTime. The nested Builder stages every field, inherited ones
 * included, and copies them into a new instance in build. Equality and hashing skip the inherited
 * cache fields.
 */
package ru.ralrovik.mlk.storage.repository.db.entities.mobilePackages;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import ru.quararo.components.storage.repository.db.BaseDbEntity;
import ru.zenbeno.utils.collections.UtilCollections;

public class MobilePackagesPersistenceEntity extends BaseDbEntity implements IMobilePackagesPersistenceEntity {

    public String additionalText;
    public String buttonText;
    public String action;
    public boolean showSumDiscounts;

    /**
     * Starts empty, but build replaces it with the builder's list, which is null if
     * remainders(...) was not called.
     */
    public List<MobilePackagePersistenceEntity> remainders = new ArrayList<>();

    public MobilePackageMoneyBoxPersistenceEntity moneyBox;

    public MobilePackagesDevicesStatusPersistenceEntity devicesStatus;

    public String personalAccountAdditionalText;
    public String personalAccountButtonText;
    public String personalAccountAction;

    /**
     * Same rule as remainders: build overwrites the empty default, possibly with null.
     */
    public List<MobilePackagePersistenceEntity> personalAccountRemainders = new ArrayList<>();


    @Override
    public String getAdditionalText() {
        return additionalText;
    }

    @Override
    public String getButtonText() {
        return buttonText;
    }

    @Override
    public String getAction() {
        return action;
    }

    /**
     * Returns a shallow copy, so callers can change the returned list without touching this
     * entity; the package objects stay shared. A null remainders list makes the ArrayList copy
     * constructor throw NullPointerException.
     */
    @Override
    public List<IMobilePackagePersistenceEntity> getRemainders() {
        return new ArrayList<>(remainders);
    }

    /**
     * Declared with the interface type, but it returns the stored concrete object itself, or null
     * if none was set.
     */
    @Override
    public IMobilePackagesDevicesStatusPersistenceEntity getDevicesStatus() {
        return devicesStatus;
    }

    @Override
    public boolean showSumDiscounts() {
        return showSumDiscounts;
    }

    @Override
    public MobilePackageMoneyBoxPersistenceEntity getMoneyBox() {
        return moneyBox;
    }

    @Override
    public String getPersonalAccountAdditionalText() {
        return personalAccountAdditionalText;
    }

    @Override
    public String getPersonalAccountButtonText() {
        return personalAccountButtonText;
    }

    @Override
    public String getPersonalAccountAction() {
        return personalAccountAction;
    }

    /**
     * Returns a shallow copy of the personal account rows, with the same null rule as
     * getRemainders.
     */
    @Override
    public List<IMobilePackagePersistenceEntity> getPersonalAccountRemainders() {
        return new ArrayList<>(personalAccountRemainders);
    }

    /**
     * Returns the inherited cachedAt value unchanged, with no unit conversion.
     */
    @Override
    public long getCacheTime() {
        return cachedAt;
    }


    /**
     * Includes the inherited cache fields. The three personalAccount strings are printed without
     * quotes, unlike the other strings.
     */
    @Override
    public String toString() {
        return "MobilePackagesPersistenceEntity{" +
                "additionalText='" + additionalText + '\'' +
                ", buttonText='" + buttonText + '\'' +
                ", action='" + action + '\'' +
                ", showSumDiscounts=" + showSumDiscounts +
                ", remainders=" + remainders +
                ", moneyBox=" + moneyBox +
                ", devicesStatus=" + devicesStatus +
                ", entityId=" + entityId +
                ", msisdn=" + msisdn +
                ", maxAge=" + maxAge +
                ", revalidate=" + revalidate +
                ", cachedAt=" + cachedAt +
                ", personalAccountAdditionalText=" + personalAccountAdditionalText +
                ", personalAccountButtonText=" + personalAccountButtonText +
                ", personalAccountAction=" + personalAccountAction +
                ", personalAccountRemainders=" + personalAccountRemainders +
                '}';
    }

    /**
     * Exact class check, then 11 fields with inherited ones left out. remainders is compared with
     * List.equals, which depends on order. personalAccountRemainders is compared with
     * UtilCollections.equal, so that helper's rules decide equality for the second list.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        MobilePackagesPersistenceEntity that = (MobilePackagesPersistenceEntity) o;
        return showSumDiscounts == that.showSumDiscounts &&
                Objects.equals(additionalText, that.additionalText) &&
                Objects.equals(buttonText, that.buttonText) &&
                Objects.equals(action, that.action) &&
                Objects.equals(remainders, that.remainders) &&
                Objects.equals(moneyBox, that.moneyBox) &&
                Objects.equals(devicesStatus, that.devicesStatus) &&
                Objects.equals(personalAccountButtonText, that.personalAccountButtonText) &&
                Objects.equals(personalAccountAdditionalText, that.personalAccountAdditionalText) &&
                Objects.equals(personalAccountAction, that.personalAccountAction) &&
                UtilCollections.equal(personalAccountRemainders, that.personalAccountRemainders);
    }

    /**
     * Hashes the same 11 fields that equals compares. personalAccountRemainders is hashed with
     * List.hashCode, so equal objects get equal hashes only where UtilCollections.equal agrees
     * with List.equals.
     */
    @Override
    public int hashCode() {
        return Objects.hash(additionalText, buttonText, action, showSumDiscounts, remainders, moneyBox, devicesStatus, personalAccountButtonText, personalAccountAdditionalText, personalAccountAction, personalAccountRemainders);
    }


    /**
     * Obtained only through aMobilePackagesPersistenceEntity. Unset list and object fields stay
     * null, and unset numbers and flags stay 0 and false.
     */
    public static final class Builder {
        private long entityId;
        private Long msisdn;
        private long maxAge;
        private boolean showSumDiscounts;
        private long cachedAt;
        private String additionalText;
        private String action;
        private String buttonText;
        private List<MobilePackagePersistenceEntity> remainders;
        private MobilePackagesDevicesStatusPersistenceEntity devicesStatus;
        private long revalidate;
        private MobilePackageMoneyBoxPersistenceEntity moneyBox;
        private String personalAccountAdditionalText;
        private String personalAccountButtonText;
        private String personalAccountAction;
        private List<MobilePackagePersistenceEntity> personalAccountRemainders;

        private Builder() {
        }

        public static Builder aMobilePackagesPersistenceEntity() {
            return new Builder();
        }

        public Builder entityId(long entityId) {
            this.entityId = entityId;
            return this;
        }

        public Builder msisdn(Long msisdn) {
            this.msisdn = msisdn;
            return this;
        }

        public Builder maxAge(long maxAge) {
            this.maxAge = maxAge;
            return this;
        }

        public Builder showSumDiscounts(boolean showSumDiscounts) {
            this.showSumDiscounts = showSumDiscounts;
            return this;
        }

        public Builder cachedAt(long cachedAt) {
            this.cachedAt = cachedAt;
            return this;
        }

        public Builder additionalText(String additionalText) {
            this.additionalText = additionalText;
            return this;
        }

        public Builder action(String action) {
            this.action = action;
            return this;
        }

        public Builder buttonText(String buttonText) {
            this.buttonText = buttonText;
            return this;
        }

        /**
         * Stores the caller's list reference as given, so the built entity and the caller share
         * one list.
         */
        public Builder remainders(List<MobilePackagePersistenceEntity> remainders) {
            this.remainders = remainders;
            return this;
        }

        public Builder devicesStatus(MobilePackagesDevicesStatusPersistenceEntity devicesStatus) {
            this.devicesStatus = devicesStatus;
            return this;
        }

        public Builder revalidate(long revalidate) {
            this.revalidate = revalidate;
            return this;
        }

        public Builder moneyBox(MobilePackageMoneyBoxPersistenceEntity moneyBox) {
            this.moneyBox = moneyBox;
            return this;
        }

        public Builder personalAccountAdditionalText(String personalAccountAdditionalText) {
            this.personalAccountAdditionalText = personalAccountAdditionalText;
            return this;
        }

        public Builder personalAccountButtonText(String personalAccountButtonText) {
            this.personalAccountButtonText = personalAccountButtonText;
            return this;
        }

        public Builder personalAccountAction(String personalAccountAction) {
            this.personalAccountAction = personalAccountAction;
            return this;
        }

        /**
         * Also stores the reference without copying.
         */
        public Builder personalAccountRemainders(List<MobilePackagePersistenceEntity> personalAccountRemainders) {
            this.personalAccountRemainders = personalAccountRemainders;
            return this;
        }

        /**
         * Creates a new instance on each call and copies all 16 staged fields into it. Instances
         * built from the same builder share the same lists, money box and devices status objects.
         */
        public MobilePackagesPersistenceEntity build() {
            MobilePackagesPersistenceEntity mobilePackagesPersistenceEntity = new MobilePackagesPersistenceEntity();
            mobilePackagesPersistenceEntity.entityId = this.entityId;
            mobilePackagesPersistenceEntity.maxAge = this.maxAge;
            mobilePackagesPersistenceEntity.showSumDiscounts = this.showSumDiscounts;
            mobilePackagesPersistenceEntity.cachedAt = this.cachedAt;
            mobilePackagesPersistenceEntity.additionalText = this.additionalText;
            mobilePackagesPersistenceEntity.action = this.action;
            mobilePackagesPersistenceEntity.buttonText = this.buttonText;
            mobilePackagesPersistenceEntity.remainders = this.remainders;
            mobilePackagesPersistenceEntity.devicesStatus = this.devicesStatus;
            mobilePackagesPersistenceEntity.revalidate = this.revalidate;
            mobilePackagesPersistenceEntity.moneyBox = this.moneyBox;
            mobilePackagesPersistenceEntity.msisdn = this.msisdn;
            mobilePackagesPersistenceEntity.personalAccountAdditionalText = this.personalAccountAdditionalText;
            mobilePackagesPersistenceEntity.personalAccountAction = this.personalAccountAction;
            mobilePackagesPersistenceEntity.personalAccountButtonText = this.personalAccountButtonText;
            mobilePackagesPersistenceEntity.personalAccountRemainders = this.personalAccountRemainders;
            return mobilePackagesPersistenceEntity;
        }
    }
}
