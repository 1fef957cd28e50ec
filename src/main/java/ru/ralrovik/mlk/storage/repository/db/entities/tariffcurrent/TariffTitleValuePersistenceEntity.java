/*
 * Stores one title/value text pair tied to a tariff by tariffId, with getters for the
 * ITariffTitleValuePersistenceEntity view. Equality and hashing look only at title and value,
 * while toString also shows entityId and tariffId. The nested Builder fills title and value plus
 * the inherited cache fields maxAge and cachedAt, and leaves tariffId at 0.
 */
package ru.ralrovik.mlk.storage.repository.db.entities.tariffcurrent;

import java.util.Objects;

import ru.quararo.components.storage.repository.db.BaseDbEntity;

public class TariffTitleValuePersistenceEntity extends BaseDbEntity implements ITariffTitleValuePersistenceEntity {

    /**
     * Column key for the owning tariff link stored in tariffId.
     */
    public static final String TARIFF_ID = "tariff_id";

    public long tariffId;

    public String title;

    public String value;

    @Override
    public String getTitle() {
        return title;
    }

    @Override
    public String getValue() {
        return value;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        TariffTitleValuePersistenceEntity that = (TariffTitleValuePersistenceEntity) o;

        // Only title and value decide equality; entityId and tariffId are ignored, so equal pairs
        // from different tariffs compare equal and a HashSet keeps just one of them.
        if (!Objects.equals(title, that.title))
            return false;
        return Objects.equals(value, that.value);
    }

    @Override
    public int hashCode() {
        // Null-safe hash with multiplier 31: title "a" (hash 97) and value "b" (hash 98) give 31 *
        // 97 + 98 = 3105, and both null give 0.
        int result = title != null ? title.hashCode() : 0;
        result = 31 * result + (value != null ? value.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "TariffTitleValuePersistenceEntity{" +
                "id=" + entityId +
                ", tariffId=" + tariffId +
                ", title='" + title + '\'' +
                ", value='" + value + '\'' +
                '}';
    }

    /**
     * Builder fields are public, so they can also be set directly, without the fluent methods,
     * before build.
     */
    public static final class Builder {
        public String title;
        public String value;
        public long maxAge;
        public long cachedAt;

        private Builder() {
        }

        public static Builder aTariffTitleValuePersistenceEntity() {
            return new Builder();
        }

        public Builder title(String title) {
            this.title = title;
            return this;
        }

        public Builder value(String value) {
            this.value = value;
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

        /**
         * maxAge and cachedAt are not declared in this class, so build writes them into fields
         * inherited from BaseDbEntity; entityId and tariffId stay unset.
         */
        public TariffTitleValuePersistenceEntity build() {
            TariffTitleValuePersistenceEntity tariffTitleValuePersistenceEntity = new TariffTitleValuePersistenceEntity();
            tariffTitleValuePersistenceEntity.cachedAt = this.cachedAt;
            tariffTitleValuePersistenceEntity.maxAge = this.maxAge;
            tariffTitleValuePersistenceEntity.value = this.value;
            tariffTitleValuePersistenceEntity.title = this.title;
            return tariffTitleValuePersistenceEntity;
        }
    }
}
