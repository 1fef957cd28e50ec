/*
 * Holds one remainder value row: a type string, a nullable Float amount and a unit string, with a
 * mobilePackageId key and the fields inherited from BaseDbEntity. The nested Builder stages all of
 * these, the inherited ones included, and copies them into a new instance in build. Equality and
 * hashing use only mobilePackageId, remainderValueType, value and unit, so rows that differ only
 * in inherited cache data compare equal.
 */
package ru.ralrovik.mlk.storage.repository.db.entities.mobilePackages;

import java.util.Objects;

import ru.quararo.components.storage.repository.db.BaseDbEntity;

public class MobilePackageRemainderValuePersistenceEntity extends BaseDbEntity implements IMobilePackageRemainderValuePersistenceEntity {

    public static final String MOBILE_PACKAGE_ID = "mobile_package";

    /**
     * Numeric key included in equals, hashCode and toString, unlike the inherited entityId.
     */
    public long mobilePackageId;

    public String remainderValueType;
    /**
     * Boxed so it can be null. Objects.equals then compares it through Float.equals, under which
     * NaN equals NaN but 0.0f and -0.0f are different.
     */
    public Float value;
    public String unit;


    @Override
    public String getRemainderValueType() {
        return remainderValueType;
    }

    @Override
    public Float getValue() {
        return value;
    }

    @Override
    public String getUnit() {
        return unit;
    }

    /**
     * Also prints the inherited cache fields, which equals ignores.
     */
    @Override
    public String toString() {
        return "MobilePackageRemainderValuePersistenceEntity{" +
                "mobilePackageId=" + mobilePackageId +
                ", remainderValueType='" + remainderValueType + '\'' +
                ", value=" + value +
                ", unit='" + unit + '\'' +
                ", entityId=" + entityId +
                ", msisdn=" + msisdn +
                ", maxAge=" + maxAge +
                ", revalidate=" + revalidate +
                ", cachedAt=" + cachedAt +
                '}';
    }

    /**
     * The exact class check keeps subclass instances unequal. Two rows with the same key, type,
     * value and unit are equal even if their cachedAt values differ.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        MobilePackageRemainderValuePersistenceEntity that = (MobilePackageRemainderValuePersistenceEntity) o;
        return mobilePackageId == that.mobilePackageId &&
                Objects.equals(remainderValueType, that.remainderValueType) &&
                Objects.equals(value, that.value) &&
                Objects.equals(unit, that.unit);
    }

    /**
     * Hashes the same four fields that equals compares, keeping equal rows in the same hash
     * bucket.
     */
    @Override
    public int hashCode() {
        return Objects.hash(mobilePackageId, remainderValueType, value, unit);
    }


    /**
     * Reached only through aMobilePackageRemainderValuePersistenceEntity. Each unset field keeps
     * its Java default, so value and msisdn stay null and the numbers stay 0.
     */
    public static final class Builder {
        private long mobilePackageId;
        private String remainderValueType;
        private Float value;
        private String unit;
        private long cachedAt;
        private long entityId;
        private Long msisdn;
        private long maxAge;
        private long revalidate;

        private Builder() {
        }

        public static Builder aMobilePackageRemainderValuePersistenceEntity() {
            return new Builder();
        }

        public Builder mobilePackageId(long mobilePackageId) {
            this.mobilePackageId = mobilePackageId;
            return this;
        }

        public Builder remainderValueType(String remainderValueType) {
            this.remainderValueType = remainderValueType;
            return this;
        }

        public Builder value(Float value) {
            this.value = value;
            return this;
        }

        public Builder unit(String unit) {
            this.unit = unit;
            return this;
        }

        public Builder cachedAt(long cachedAt) {
            this.cachedAt = cachedAt;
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

        /**
         * Builds a new instance on every call by copying all nine staged fields, so repeated calls
         * give separate but equal rows.
         */
        public MobilePackageRemainderValuePersistenceEntity build() {
            MobilePackageRemainderValuePersistenceEntity mobilePackageRemainderValuePersistenceEntity = new MobilePackageRemainderValuePersistenceEntity();
            mobilePackageRemainderValuePersistenceEntity.cachedAt = this.cachedAt;
            mobilePackageRemainderValuePersistenceEntity.entityId = this.entityId;
            mobilePackageRemainderValuePersistenceEntity.msisdn = this.msisdn;
            mobilePackageRemainderValuePersistenceEntity.maxAge = this.maxAge;
            mobilePackageRemainderValuePersistenceEntity.unit = this.unit;
            mobilePackageRemainderValuePersistenceEntity.value = this.value;
            mobilePackageRemainderValuePersistenceEntity.remainderValueType = this.remainderValueType;
            mobilePackageRemainderValuePersistenceEntity.revalidate = this.revalidate;
            mobilePackageRemainderValuePersistenceEntity.mobilePackageId = this.mobilePackageId;
            return mobilePackageRemainderValuePersistenceEntity;
        }
    }
}
