/*
 * Stores one operator flag on top of BaseDbEntity. Equality and hashing combine the inherited
 * msisdn with that flag. The Builder sets only the flag, so msisdn must be assigned on the built
 * object for equals and hashCode to tell two subscribers apart.
 */
package ru.ralrovik.mlk.storage.repository.db.entities.operator;

import java.util.Objects;

import ru.quararo.components.storage.repository.db.BaseDbEntity;

public class OperatorPersistenceEntity extends BaseDbEntity implements IOperatorPersistenceEntity {

    public boolean isRalrovik;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        OperatorPersistenceEntity that = (OperatorPersistenceEntity) o;
        // isRalrovik is autoboxed to Boolean for Objects.equals, which gives the same result as
        // ==. The other inherited fields are ignored here.
        return Objects.equals(msisdn, that.msisdn) && Objects.equals(isRalrovik, that.isRalrovik);
    }

    @Override
    public int hashCode() {
        // Hashes the same two values that equals compares.
        return Objects.hash(msisdn, isRalrovik);
    }

    @Override
    public boolean isRalrovik() {
        return isRalrovik;
    }

    public static final class Builder {
        private boolean isRalrovik;

        private Builder() {
        }

        public static OperatorPersistenceEntity.Builder anOperatorPersistenceEntity() {
            return new OperatorPersistenceEntity.Builder();
        }

        /**
         * Only the flag is copied. msisdn and the other base fields keep their defaults.
         */
        public OperatorPersistenceEntity build() {
            OperatorPersistenceEntity entity = new OperatorPersistenceEntity();
            entity.isRalrovik = isRalrovik;
            return entity;
        }

        public OperatorPersistenceEntity.Builder isRalrovik(boolean isRalrovik) {
            this.isRalrovik = isRalrovik;
            return this;
        }
    }
}
