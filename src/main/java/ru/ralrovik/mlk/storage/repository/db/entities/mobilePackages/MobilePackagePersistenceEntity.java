/*
 * Holds one cached mobile package row: display strings, flags, a list of remainder value rows and
 * an auto-prolongation object, on top of the fields inherited from BaseDbEntity (entityId, msisdn,
 * maxAge, revalidate, cachedAt). Readers go through the interface getters. These return the fields
 * as they are, except the remainder list, which is handed out as a fresh ArrayList. Instances are
 * put together with the nested Builder, which copies its staged values into the public fields in
 * one build call. Equality and hashing look only at the package's own fields, so two rows that
 * differ only in inherited cache data compare equal.
 */
package ru.ralrovik.mlk.storage.repository.db.entities.mobilePackages;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import ru.quararo.components.storage.repository.db.BaseDbEntity;

/**
 * Fields are public and mutable. Build writes them directly, and the getters return them without
 * checks, so a field never set is returned as null, 0 or false.
 */
public class MobilePackagePersistenceEntity extends BaseDbEntity implements IMobilePackagePersistenceEntity {

    public static final String MOBILE_PACKAGES_ID = "mobile_packages";

    public String name;
    public int colorRes;
    public String remainderType;
    public String buttonText;
    public String additionalText;
    public String action;
    public boolean sumEnabled;
    public boolean unlim;
    public String linkButton;

    /**
     * Numeric key that takes part in equals, hashCode and toString, unlike the inherited entityId,
     * which appears only in toString.
     */
    public long mobilePackagesId;

    /**
     * Starts as an empty list, but Builder.build overwrites it with the builder's list, which is
     * null when remainderValues(...) was never called on that builder.
     */
    public List<MobilePackageRemainderValuePersistenceEntity> remainderValues = new ArrayList<>();

    public MobilePackageAutoProlongationPersistenceEntity autoProlongation;

    public boolean isPersonalAccount;

    @Override
    public String getName() {
        return name;
    }

    @Override
    public int getColorRes() {
        return colorRes;
    }

    @Override
    public String getRemainderType() {
        return remainderType;
    }

    @Override
    public String getButtonText() {
        return buttonText;
    }

    @Override
    public String getAdditionalText() {
        return additionalText;
    }

    @Override
    public String getAction() {
        return action;
    }

    @Override
    public String getLinkButton() {
        return linkButton;
    }

    /**
     * Returns a shallow copy typed as the interface list, so callers adding or removing items do
     * not change this entity, while the element objects stay shared. The ArrayList copy
     * constructor throws NullPointerException when remainderValues is null.
     */
    @Override
    public List<IMobilePackageRemainderValuePersistenceEntity> getRemainderValues() {
        return new ArrayList<>(remainderValues);
    }

    /**
     * Returns the concrete type, or null when no auto-prolongation was set.
     */
    @Override
    public MobilePackageAutoProlongationPersistenceEntity getAutoProlongation() {
        return autoProlongation;
    }

    @Override
    public boolean sumEnabled() {
        return sumEnabled;
    }

    @Override
    public boolean unlim() {
        return unlim;
    }

    @Override
    public boolean isPersonalAccount() {
        return isPersonalAccount;
    }

    /**
     * Prints the inherited cache fields as well, so two entities that print differently can still
     * be equal under equals.
     */
    @Override
    public String toString() {
        return "MobilePackagePersistenceEntity{" +
                "mobilePackagesId=" + mobilePackagesId +
                ", name='" + name + '\'' +
                ", colorRes=" + colorRes +
                ", remainderType='" + remainderType + '\'' +
                ", buttonText='" + buttonText + '\'' +
                ", additionalText='" + additionalText + '\'' +
                ", action='" + action + '\'' +
                ", sumEnabled=" + sumEnabled +
                ", unlim=" + unlim +
                ", linkButton='" + linkButton + '\'' +
                ", remainderValues=" + remainderValues +
                ", autoProlongation=" + autoProlongation +
                ", entityId=" + entityId +
                ", msisdn=" + msisdn +
                ", maxAge=" + maxAge +
                ", revalidate=" + revalidate +
                ", cachedAt=" + cachedAt +
                ", isPersonalAccount=" + isPersonalAccount +
                '}';
    }

    /**
     * Uses an exact runtime class check, so a subclass instance never equals this one. The
     * inherited fields are ignored. remainderValues is compared with List.equals, so element order
     * and each element's equals both matter: lists [a, b] and [b, a] are not equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        MobilePackagePersistenceEntity that = (MobilePackagePersistenceEntity) o;
        return mobilePackagesId == that.mobilePackagesId &&
                colorRes == that.colorRes &&
                sumEnabled == that.sumEnabled &&
                unlim == that.unlim &&
                isPersonalAccount == that.isPersonalAccount &&
                Objects.equals(name, that.name) &&
                Objects.equals(remainderType, that.remainderType) &&
                Objects.equals(buttonText, that.buttonText) &&
                Objects.equals(additionalText, that.additionalText) &&
                Objects.equals(action, that.action) &&
                Objects.equals(linkButton, that.linkButton) &&
                Objects.equals(remainderValues, that.remainderValues) &&
                Objects.equals(autoProlongation, that.autoProlongation);
    }

    /**
     * Hashes the same 13 fields that equals compares, so equal entities get equal hashes; adding a
     * field to one method without the other breaks hash-based collections. Because the fields are
     * public, changing one after the entity is placed in a HashSet changes its hash.
     */
    @Override
    public int hashCode() {
        return Objects.hash(mobilePackagesId, name, colorRes, remainderType, buttonText, additionalText, action, sumEnabled, unlim, linkButton, remainderValues, autoProlongation, isPersonalAccount);
    }


    /**
     * Stages every field, inherited ones included, and can only be obtained through
     * aMobilePackagePersistenceEntity because the constructor is private. Fields left unset keep
     * Java defaults: null for objects and msisdn, 0 for numbers, false for flags.
     */
    public static final class Builder {
        private String name;
        private int colorRes;
        private String remainderType;
        private String buttonText;
        private String additionalText;
        private String action;
        private boolean sumEnabled;
        private boolean unlim;
        private String linkButton;
        private long mobilePackagesId;
        private long entityId;
        private Long msisdn;
        private long maxAge;
        private long revalidate;
        private long cachedAt;
        private List<MobilePackageRemainderValuePersistenceEntity> remainderValues;
        private MobilePackageAutoProlongationPersistenceEntity autoProlongation;
        private boolean isPersonalAccount;

        private Builder() {
        }

        public static Builder aMobilePackagePersistenceEntity() {
            return new Builder();
        }

        public Builder name(String name) {
            this.name = name;
            return this;
        }

        public Builder colorRes(int colorRes) {
            this.colorRes = colorRes;
            return this;
        }

        public Builder remainderType(String remainderType) {
            this.remainderType = remainderType;
            return this;
        }

        public Builder buttonText(String buttonText) {
            this.buttonText = buttonText;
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

        public Builder sumEnabled(boolean sumEnabled) {
            this.sumEnabled = sumEnabled;
            return this;
        }

        public Builder unlim(boolean unlim) {
            this.unlim = unlim;
            return this;
        }

        public Builder linkButton(String linkButton) {
            this.linkButton = linkButton;
            return this;
        }

        public Builder mobilePackagesId(long mobilePackagesId) {
            this.mobilePackagesId = mobilePackagesId;
            return this;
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

        public Builder revalidate(long revalidate) {
            this.revalidate = revalidate;
            return this;
        }

        public Builder cachedAt(long cachedAt) {
            this.cachedAt = cachedAt;
            return this;
        }

        /**
         * Keeps the caller's list reference without copying it, so the built entity shares that
         * list with the caller.
         */
        public Builder remainderValues(List<MobilePackageRemainderValuePersistenceEntity> remainderValues) {
            this.remainderValues = remainderValues;
            return this;
        }

        public Builder autoProlongation(MobilePackageAutoProlongationPersistenceEntity autoProlongation) {
            this.autoProlongation = autoProlongation;
            return this;
        }

        public Builder isPersonalAccount(boolean isPersonalAccount) {
            this.isPersonalAccount = isPersonalAccount;
            return this;
        }

        /**
         * Creates a new entity on every call and copies each staged field into it. One builder can
         * therefore produce several entities, but they share the same remainderValues list and
         * autoProlongation object.
         */
        public MobilePackagePersistenceEntity build() {
            MobilePackagePersistenceEntity mobilePackagePersistenceEntity = new MobilePackagePersistenceEntity();
            mobilePackagePersistenceEntity.linkButton = this.linkButton;
            mobilePackagePersistenceEntity.cachedAt = this.cachedAt;
            mobilePackagePersistenceEntity.name = this.name;
            mobilePackagePersistenceEntity.action = this.action;
            mobilePackagePersistenceEntity.entityId = this.entityId;
            mobilePackagePersistenceEntity.msisdn = this.msisdn;
            mobilePackagePersistenceEntity.remainderType = this.remainderType;
            mobilePackagePersistenceEntity.sumEnabled = this.sumEnabled;
            mobilePackagePersistenceEntity.autoProlongation = this.autoProlongation;
            mobilePackagePersistenceEntity.unlim = this.unlim;
            mobilePackagePersistenceEntity.revalidate = this.revalidate;
            mobilePackagePersistenceEntity.mobilePackagesId = this.mobilePackagesId;
            mobilePackagePersistenceEntity.buttonText = this.buttonText;
            mobilePackagePersistenceEntity.colorRes = this.colorRes;
            mobilePackagePersistenceEntity.maxAge = this.maxAge;
            mobilePackagePersistenceEntity.additionalText = this.additionalText;
            mobilePackagePersistenceEntity.remainderValues = this.remainderValues;
            mobilePackagePersistenceEntity.isPersonalAccount = this.isPersonalAccount;
            return mobilePackagePersistenceEntity;
        }
    }
}
