/*
 * Holds one title and value pair that belongs to a tariff, identified by tariffId. equals and
 * hashCode use only title and value, so pairs with the same text compare equal whatever their
 * tariff or entity id. The nested Builder sets the two strings and the inherited cachedAt and
 * maxAge, and leaves tariffId at zero.
 */
package ru.quararo.tariffs.storage.repository.db.entities;

import java.util.Objects;

import ru.quararo.components.storage.repository.db.BaseDbEntity;

public class TariffTitleValuePersistenceEntity extends BaseDbEntity
    implements ITariffTitleValuePersistenceEntity {
    /**
     * Snake-case name that matches tariffId; no method here reads it.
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
        if (this == o) {
            return true;
        }
        // The getClass comparison means a subclass instance never equals an instance of this
        // class, so equality stays symmetric.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        TariffTitleValuePersistenceEntity that = (TariffTitleValuePersistenceEntity) o;

        if (!Objects.equals(title, that.title)) {
            return false;
        }
        return Objects.equals(value, that.value);
    }

    @Override
    public int hashCode() {
        // Computes 31 times the title hash plus the value hash, with null counting as 0. For a
        // null title and value "a" this gives 31*0 + 97 = 97, since "a".hashCode() is 97.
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

    public static final class Builder {

        public long cachedAt;
        public long maxAge;

        public String title;
        public String value;

        private Builder() {

        }

        public static Builder aTariffTitleValuePersistenceEntity() {
            return new Builder();
        }

        /**
         * Each call creates a new entity, and the assignment order does not matter because each
         * one writes a separate field.
         */
        public TariffTitleValuePersistenceEntity build() {
            TariffTitleValuePersistenceEntity tariffTitleValuePersistenceEntity = new TariffTitleValuePersistenceEntity();
            tariffTitleValuePersistenceEntity.cachedAt = this.cachedAt;
            tariffTitleValuePersistenceEntity.maxAge = this.maxAge;
            tariffTitleValuePersistenceEntity.value = this.value;
            tariffTitleValuePersistenceEntity.title = this.title;
            return tariffTitleValuePersistenceEntity;
        }

        public Builder cachedAt(long cachedAt) {
            this.cachedAt = cachedAt;
            return this;
        }

        public Builder maxAge(long maxAge) {
            this.maxAge = maxAge;
            return this;
        }

        public Builder title(String title) {
            this.title = title;
            return this;
        }

        public Builder value(String value) {
            this.value = value;
            return this;
        }
    }
}
