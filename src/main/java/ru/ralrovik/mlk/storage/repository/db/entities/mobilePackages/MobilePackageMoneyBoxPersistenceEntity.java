/*
 * Holds one money box record linked to a package set through mobilePackagesId, exposed through the
 * accessors of its interface. It extends BaseDbEntity, and its final Builder fills both the
 * declared fields and the inherited entityId, msisdn, maxAge, cachedAt and revalidate. Equality
 * and hashing cover only the five declared fields, so records that differ only in identity or
 * cache data are equal. The builder keeps the caller's remaindersTypes list reference as it is, so
 * that list is shared with the entity.
 */
package ru.ralrovik.mlk.storage.repository.db.entities.mobilePackages;

import androidx.annotation.Nullable;

import java.util.List;
import java.util.Objects;

import ru.quararo.components.storage.repository.db.BaseDbEntity;

public class MobilePackageMoneyBoxPersistenceEntity extends BaseDbEntity implements IMobilePackageMoneyBoxPersistenceEntity {

    /**
     * A string constant that stands next to mobilePackagesId; this class never reads it.
     */
    public static final String MOBILE_PACKAGES_ID = "mobile_packages";

    /**
     * Id of the owning package set; it defaults to 0 when the builder never sets it and is part of
     * equals and hashCode.
     */
    public long mobilePackagesId;
    /**
     * Holds remainder type strings; the getter returns this list object itself, so changes made by
     * callers reach the entity.
     */
    public List<String> remaindersTypes;
    public boolean active;
    public String buttonText;
    public String packId;

    @Override
    public List<String> getRemaindersTypes() {
        return remaindersTypes;
    }

    @Override
    public boolean active() {
        return active;
    }

    @Override
    public String getButtonText() {
        return buttonText;
    }

    @Nullable
    @Override
    public String getPackId() {
        return packId;
    }

    /**
     * Compares only the five declared fields, leaving out entityId, msisdn and the cache fields,
     * after a class check that rejects null and subclasses.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        MobilePackageMoneyBoxPersistenceEntity that = (MobilePackageMoneyBoxPersistenceEntity) o;
        // List equality through Objects.equals is element by element and order-sensitive, so [a,
        // b] and [b, a] give different records.
        return mobilePackagesId == that.mobilePackagesId &&
                active == that.active &&
                Objects.equals(remaindersTypes, that.remaindersTypes) &&
                Objects.equals(buttonText, that.buttonText) &&
                Objects.equals(packId, that.packId);
    }

    /**
     * Same five fields as equals; since the list's hash depends on its elements, changing that
     * list while the entity sits in a HashSet makes it hard to find.
     */
    @Override
    public int hashCode() {
        return Objects.hash(mobilePackagesId, remaindersTypes, active, buttonText, packId);
    }

    /**
     * Prints the declared and inherited fields; the list appears through its own toString, and
     * null values print as null.
     */
    @Override
    public String toString() {
        return "MobilePackageMoneyBoxPersistenceEntity{" +
                "mobilePackagesId=" + mobilePackagesId +
                ", remaindersTypes=" + remaindersTypes +
                ", active=" + active +
                ", buttonText='" + buttonText + '\'' +
                ", packId='" + packId + '\'' +
                ", entityId=" + entityId +
                ", msisdn=" + msisdn +
                ", maxAge=" + maxAge +
                ", revalidate=" + revalidate +
                ", cachedAt=" + cachedAt +
                '}';
    }

    /**
     * Final builder with private fields; use aMobilePackageMoneyBoxPersistenceEntity, chain the
     * setters in any order, then call build.
     */
    public static final class Builder {

        private long mobilePackagesId;
        private List<String> remaindersTypes;
        private boolean active;
        private String buttonText;
        private String packId;
        /**
         * Boxed Long, so an unset msisdn stays null, while the primitive longs below default to 0.
         */
        private Long msisdn;
        private long entityId;
        private long maxAge;
        private long cachedAt;
        private long revalidate;


        private Builder() {
        }

        /**
         * The only way to obtain a builder, since the constructor is private.
         */
        public static Builder aMobilePackageMoneyBoxPersistenceEntity() {
            return new Builder();
        }

        public Builder mobilePackagesId(long mobilePackagesId) {
            this.mobilePackagesId = mobilePackagesId;
            return this;
        }

        /**
         * Stores the reference given, with no copy; the same list then ends up in every entity
         * built from this builder.
         */
        public Builder remaindersTypes(List<String> remaindersTypes) {
            this.remaindersTypes = remaindersTypes;
            return this;
        }

        public Builder active(boolean active) {
            this.active = active;
            return this;
        }

        public Builder buttonText(String buttonText) {
            this.buttonText = buttonText;
            return this;
        }

        public Builder packId(String packId) {
            this.packId = packId;
            return this;
        }

        public Builder msisdn(Long msisdn) {
            this.msisdn = msisdn;
            return this;
        }

        public Builder entityId(long entityId) {
            this.entityId = entityId;
            return this;
        }

        public Builder maxAge(long maxAge) {
            this.maxAge = maxAge;
            return this;
        }

        public Builder cachedAt(long cachedAt) {
            this.cachedAt = cachedAt;
            return this;
        }

        public Builder revalidate(long revalidate) {
            this.revalidate = revalidate;
            return this;
        }

        public MobilePackageMoneyBoxPersistenceEntity build() {
            MobilePackageMoneyBoxPersistenceEntity mobilePackageMoneyBoxPersistenceEntity = new MobilePackageMoneyBoxPersistenceEntity();
            mobilePackageMoneyBoxPersistenceEntity.active = this.active;
            mobilePackageMoneyBoxPersistenceEntity.entityId = this.entityId;
            mobilePackageMoneyBoxPersistenceEntity.maxAge = this.maxAge;
            mobilePackageMoneyBoxPersistenceEntity.cachedAt = this.cachedAt;
            mobilePackageMoneyBoxPersistenceEntity.buttonText = this.buttonText;
            mobilePackageMoneyBoxPersistenceEntity.packId = this.packId;
            mobilePackageMoneyBoxPersistenceEntity.revalidate = this.revalidate;
            mobilePackageMoneyBoxPersistenceEntity.mobilePackagesId = this.mobilePackagesId;
            mobilePackageMoneyBoxPersistenceEntity.remaindersTypes = this.remaindersTypes;
            mobilePackageMoneyBoxPersistenceEntity.msisdn = this.msisdn;
            return mobilePackageMoneyBoxPersistenceEntity;
        }
    }
}
