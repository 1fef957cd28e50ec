/*
 * Persists a home-internet badge with a text and an icon URL, attached to a parent through
 * parentId. The Builder sets only text and iconUrl, so parentId stays 0 and msisdn keeps its
 * BaseDbEntity default until they are assigned directly. equals and hashCode both use msisdn,
 * parentId, text and iconUrl.
 */
package ru.quararo.tariffs.storage.repository.db.entities;

import java.util.Objects;

import ru.quararo.components.storage.repository.db.BaseDbEntity;

public class TariffHomeInternetBadgePersistenceEntity extends BaseDbEntity implements ITariffHomeInternetBadgePersistenceEntity {
    /**
     * Snake-case key that matches the parentId field below.
     */
    public static final String PARENT_ID = "parent_id";

    public long parentId;

    public String text;
    public String iconUrl;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        TariffHomeInternetBadgePersistenceEntity that = (TariffHomeInternetBadgePersistenceEntity) o;
        // parentId is boxed to Long for Objects.equals, which gives the same result as comparing
        // the two long values directly.
        return Objects.equals(msisdn, that.msisdn) &&
                Objects.equals(parentId, that.parentId) &&
                Objects.equals(text, that.text) &&
                Objects.equals(iconUrl, that.iconUrl);
    }

    @Override
    public String getIconUrl() {
        return iconUrl;
    }

    @Override
    public String getText() {
        return text;
    }

    @Override
    public int hashCode() {
        // Hashes the same four values that equals uses, in a different order; the order changes
        // the hash number but not its agreement with equals.
        return Objects.hash(parentId, msisdn, text, iconUrl);
    }

    @Override
    public String toString() {
        return "TariffHomeInternetBadgePersistenceEntity{" +
                "parentId=" + parentId +
                ", text='" + text + '\'' +
                ", iconUrl='" + iconUrl + '\'' +
                '}';
    }

    public static final class Builder {
        private String text;
        private String iconUrl;

        private Builder() {
        }

        public static Builder aTariffHomeInternetBadgePersistenceEntity() {
            return new Builder();
        }

        public Builder iconUrl(String iconUrl) {
            this.iconUrl = iconUrl;
            return this;
        }

        public Builder text(String text) {
            this.text = text;
            return this;
        }

        public TariffHomeInternetBadgePersistenceEntity build() {
            TariffHomeInternetBadgePersistenceEntity tariffHomeInternetBadgePersistenceEntity = new TariffHomeInternetBadgePersistenceEntity();
            tariffHomeInternetBadgePersistenceEntity.text = this.text;
            tariffHomeInternetBadgePersistenceEntity.iconUrl = this.iconUrl;
            return tariffHomeInternetBadgePersistenceEntity;
        }
    }
}
