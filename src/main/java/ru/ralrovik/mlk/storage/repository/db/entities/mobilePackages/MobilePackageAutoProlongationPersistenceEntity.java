/*
 * Holds one auto-prolongation setting that belongs to a package through mobilePackageId, exposed
 * through the accessors of its interface. It extends BaseDbEntity, and its final Builder is the
 * one place in this class that sets the inherited entityId, msisdn, maxAge, cachedAt and
 * revalidate fields together with its own. Equality and hashing use only the five fields declared
 * here, so two records with different identity or cache data but the same content are equal.
 * toString prints both the declared and the inherited fields for logging.
 */
package ru.ralrovik.mlk.storage.repository.db.entities.mobilePackages;

import androidx.annotation.Nullable;

import java.util.Objects;

import ru.quararo.components.storage.repository.db.BaseDbEntity;

public class MobilePackageAutoProlongationPersistenceEntity extends BaseDbEntity implements IMobilePackageAutoProlongationPersistenceEntity {

    /**
     * A string constant that stands next to mobilePackageId; nothing in this class reads it, so
     * its users lie outside this class.
     */
    public static final String MOBILE_PACKAGE_ID = "mobile_package";

    /**
     * Id of the owning package; as a primitive long it reads as 0 when the builder never sets it,
     * and it takes part in equals.
     */
    public long mobilePackageId;
    public String title;
    public String subTitle;
    public boolean active;
    public boolean unlim;


    @Override
    public boolean unlim() {
        return unlim;
    }

    @Override
    public boolean active() {
        return active;
    }

    @Nullable
    @Override
    public String getTitle() {
        return title;
    }

    @Nullable
    @Override
    public String getSubTitle() {
        return subTitle;
    }

    /**
     * Compares only the five declared fields; entityId, msisdn and the cache fields are left out,
     * unlike the consent form entity, which also compares msisdn.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        MobilePackageAutoProlongationPersistenceEntity that = (MobilePackageAutoProlongationPersistenceEntity) o;
        // Primitives are compared with ==, strings with Objects.equals so that two null titles or
        // subtitles count as equal.
        return mobilePackageId == that.mobilePackageId &&
                active == that.active &&
                unlim == that.unlim &&
                Objects.equals(title, that.title) &&
                Objects.equals(subTitle, that.subTitle);
    }

    /**
     * Hashes exactly the fields that equals compares, so equal records always share a hash code
     * even if their entityId or cachedAt differ.
     */
    @Override
    public int hashCode() {
        return Objects.hash(mobilePackageId, title, subTitle, active, unlim);
    }

    /**
     * String concatenation prints null fields as the text null, so toString does not fail on unset
     * values.
     */
    @Override
    public String toString() {
        return "MobilePackageAutoProlongationPersistenceEntity{" +
                "mobilePackageId=" + mobilePackageId +
                ", title='" + title + '\'' +
                ", subTitle='" + subTitle + '\'' +
                ", active=" + active +
                ", unlim=" + unlim +
                ", entityId=" + entityId +
                ", msisdn=" + msisdn +
                ", maxAge=" + maxAge +
                ", revalidate=" + revalidate +
                ", cachedAt=" + cachedAt +
                '}';
    }

    /**
     * Final builder with private fields: values go in only through the fluent setters, and build
     * is the only way out.
     */
    public static final class Builder {

        /**
         * Every builder field starts at its Java default: 0 for the longs, false for the flags,
         * and null for the strings and the boxed msisdn.
         */
        private long mobilePackageId;
        private String title;
        private String subTitle;
        private boolean active;
        private boolean unlim;
        /**
         * Boxed Long, unlike the other ids, so leaving it unset passes null into the entity's
         * msisdn.
         */
        private Long msisdn;
        private long entityId;
        private long maxAge;
        private long cachedAt;
        private long revalidate;


        /**
         * The private constructor makes aMobilePackageAutoProlongationPersistenceEntity the only
         * entry point.
         */
        private Builder() {
        }

        /**
         * Typical use chains the setters, for example mobilePackageId(5).active(true).build(),
         * which leaves unlim false and both texts null.
         */
        public static Builder aMobilePackageAutoProlongationPersistenceEntity() {
            return new Builder();
        }

        public Builder mobilePackageId(long mobilePackageId) {
            this.mobilePackageId = mobilePackageId;
            return this;
        }

        public Builder title(String title) {
            this.title = title;
            return this;
        }

        public Builder subTitle(String subTitle) {
            this.subTitle = subTitle;
            return this;
        }

        public Builder active(boolean active) {
            this.active = active;
            return this;
        }

        public Builder unlim(boolean unlim) {
            this.unlim = unlim;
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

        /**
         * Copies all ten builder values, five declared and five inherited, onto a new entity on
         * each call, so repeated builds give separate but equal objects.
         */
        public MobilePackageAutoProlongationPersistenceEntity build() {
            // Assignment order does not matter, since each field is set once and no field depends
            // on another.
            MobilePackageAutoProlongationPersistenceEntity mobilePackageProlongationPersistenceEntity = new MobilePackageAutoProlongationPersistenceEntity();
            mobilePackageProlongationPersistenceEntity.maxAge = this.maxAge;
            mobilePackageProlongationPersistenceEntity.cachedAt = this.cachedAt;
            mobilePackageProlongationPersistenceEntity.active = this.active;
            mobilePackageProlongationPersistenceEntity.title = this.title;
            mobilePackageProlongationPersistenceEntity.subTitle = this.subTitle;
            mobilePackageProlongationPersistenceEntity.msisdn = this.msisdn;
            mobilePackageProlongationPersistenceEntity.mobilePackageId = this.mobilePackageId;
            mobilePackageProlongationPersistenceEntity.entityId = this.entityId;
            mobilePackageProlongationPersistenceEntity.unlim = this.unlim;
            mobilePackageProlongationPersistenceEntity.revalidate = this.revalidate;
            return mobilePackageProlongationPersistenceEntity;
        }
    }
}
