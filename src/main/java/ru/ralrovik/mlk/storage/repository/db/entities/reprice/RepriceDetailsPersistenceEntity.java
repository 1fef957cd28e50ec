/*
 * Concrete reprice details entity that keeps four public strings on top of the shared database
 * entity fields and exposes them through the read-only interface. Equality and hashing cover the
 * four strings plus the inherited msisdn and ignore the other base fields. A nested builder fills
 * only the four strings and leaves every inherited field at its default.
 */
package ru.ralrovik.mlk.storage.repository.db.entities.reprice;

import java.util.Objects;

import ru.quararo.components.storage.repository.db.BaseDbEntity;

public class RepriceDetailsPersistenceEntity extends BaseDbEntity implements IRepriceDetailsPersistenceEntity {

    public String repriceUrl;
    public String title;
    public String linkButtonText;
    public String linkButtonUrl;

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
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        RepriceDetailsPersistenceEntity that = (RepriceDetailsPersistenceEntity) o;
        // msisdn takes part in equality, but entityId, maxAge, revalidate and cachedAt do not, so
        // two copies that differ only in cache metadata compare equal.
        return Objects.equals(msisdn, that.msisdn) && Objects.equals(repriceUrl, that.repriceUrl) && Objects.equals(title, that.title) && Objects.equals(linkButtonText, that.linkButtonText) && Objects.equals(linkButtonUrl, that.linkButtonUrl);
    }

    @Override
    public int hashCode() {
        // Uses exactly the fields compared in equals, so equal objects always get equal hash
        // codes; add a field to both methods or to neither.
        return Objects.hash(msisdn, repriceUrl, title, linkButtonText, linkButtonUrl);
    }

    @Override
    public String toString() {
        // Prints the cache metadata fields as well, even though equals ignores them, so two equal
        // objects can print differently.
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
     * Fluent builder, reached through the static factory because the constructor is private; it
     * has no setter for msisdn or any other inherited field.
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

        /**
         * Each call creates a fresh entity, so one builder can produce several independent
         * instances with the same four strings.
         */
        public RepriceDetailsPersistenceEntity build() {
            RepriceDetailsPersistenceEntity repriceDetailsPersistenceEntity = new RepriceDetailsPersistenceEntity();
            repriceDetailsPersistenceEntity.repriceUrl = this.repriceUrl;
            repriceDetailsPersistenceEntity.title = this.title;
            repriceDetailsPersistenceEntity.linkButtonText = this.linkButtonText;
            repriceDetailsPersistenceEntity.linkButtonUrl = this.linkButtonUrl;
            return repriceDetailsPersistenceEntity;
        }
    }
}
