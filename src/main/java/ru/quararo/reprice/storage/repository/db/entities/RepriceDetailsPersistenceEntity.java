/*
 * Stores one reprice detail record as a database row: the four public text fields here, plus the
 * id, msisdn and cache fields it inherits, which the DAO binds and reads directly. Equality and
 * hashing use msisdn and the four text fields only. A nested builder creates instances that fill
 * in just the text fields.
 */
package ru.quararo.reprice.storage.repository.db.entities;

import androidx.room.Entity;

import java.util.Objects;

import ru.quararo.components.storage.repository.db.BaseDbEntity;

@Entity
public class RepriceDetailsPersistenceEntity extends BaseDbEntity implements IRepriceDetailsPersistenceEntity {

    /**
     * Public so the DAO implementation can read and assign them without accessors; any of them may
     * be null and is then stored as NULL.
     */
    public String repriceUrl;
    public String title;
    public String linkButtonText;
    public String linkButtonUrl;

    @Override
    public boolean equals(Object o) {
        // Uses getClass rather than instanceof, so an instance never equals an instance of a
        // subclass.
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        RepriceDetailsPersistenceEntity that = (RepriceDetailsPersistenceEntity) o;
        // entityId, maxAge, revalidate and cachedAt are left out, so two rows with the same msisdn
        // and text but different ids or cache times are equal. hashCode uses the same fields to
        // stay consistent with this.
        return Objects.equals(msisdn, that.msisdn) &&
                Objects.equals(repriceUrl, that.repriceUrl) &&
                Objects.equals(title, that.title) &&
                Objects.equals(linkButtonText, that.linkButtonText) &&
                Objects.equals(linkButtonUrl, that.linkButtonUrl);
    }

    @Override
    public int hashCode() {
        return Objects.hash(msisdn, repriceUrl, title, linkButtonText, linkButtonUrl);
    }

    @Override
    public String getRepriceUrl() {
        return repriceUrl;
    }

    @Override
    public String getTitle() {
        return title;
    }

    @Override
    public String getLinkButtonText() {
        return linkButtonText;
    }

    @Override
    public String getLinkButtonUrl() {
        return linkButtonUrl;
    }

    @Override
    public String toString() {
        return "RepriceDetailsPersistenceEntity{" +
                "repriceUrl='" + repriceUrl + '\'' +
                ", title='" + title + '\'' +
                ", linkButtonText='" + linkButtonText + '\'' +
                ", linkButtonUrl='" + linkButtonUrl + '\'' +
                ", entityId=" + entityId +
                ", msisdn=" + msisdn +
                ", maxAge=" + maxAge +
                ", revalidate=" + revalidate +
                ", cachedAt=" + cachedAt +
                '}';
    }

    /**
     * Builds entities from the four text fields only. entityId, msisdn and the cache fields stay
     * as a new entity leaves them, so a caller that needs them must set them before saving.
     */
    public static final class Builder {
        public String repriceUrl;
        public String title;
        public String linkButtonText;
        public String linkButtonUrl;

        private Builder() {
        }

        public static Builder aRepriceDetailsPersistenceEntity() {
            return new Builder();
        }

        /**
         * Makes a fresh entity on each call, so one builder can produce several independent
         * entities.
         */
        public RepriceDetailsPersistenceEntity build() {
            RepriceDetailsPersistenceEntity repriceDetails = new RepriceDetailsPersistenceEntity();
            repriceDetails.repriceUrl = repriceUrl;
            repriceDetails.title = title;
            repriceDetails.linkButtonText = linkButtonText;
            repriceDetails.linkButtonUrl = linkButtonUrl;
            return repriceDetails;
        }

        public Builder repriceUrl(String repriceUrl) {
            this.repriceUrl = repriceUrl;
            return this;
        }

        public Builder title(String title) {
            this.title = title;
            return this;
        }

        public Builder linkButtonText(String linkButtonText) {
            this.linkButtonText = linkButtonText;
            return this;
        }

        public Builder linkButtonUrl(String linkButtonUrl) {
            this.linkButtonUrl = linkButtonUrl;
            return this;
        }
    }
}
