/*
 * Groups current services into free and paid lists and exposes them through the read-only
 * interface as fresh copies. Instances come from the Builder, whose build() hands over its two
 * list references. Equality and hashing combine the inherited msisdn with both lists.
 */
package ru.quararo.services.storage.repository.db.entities.current;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import ru.quararo.components.storage.repository.db.BaseDbEntity;
import ru.zenbeno.utils.collections.UtilCollections;

public class ServicesCurrentPersistenceEntity extends BaseDbEntity implements IServicesCurrentPersistenceEntity {

    public List<ServiceCurrentPersistenceEntity> free = new ArrayList<>();

    public List<ServiceCurrentPersistenceEntity> paid = new ArrayList<>();

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        ServicesCurrentPersistenceEntity that = (ServicesCurrentPersistenceEntity) o;
        // msisdn is inherited and not set by the Builder, so two built entities with equal lists
        // compare equal until msisdn is assigned.
        return Objects.equals(msisdn, that.msisdn)
                && UtilCollections.equal(free, that.free)
                && UtilCollections.equal(paid, that.paid);
    }

    @Override
    public List<IServiceCurrentPersistenceEntity> free() {
        // Copies into a new list typed to the interface, so changes to the result leave this
        // entity untouched; paid() works the same way.
        return new ArrayList<IServiceCurrentPersistenceEntity>(free);
    }

    @Override
    public int hashCode() {
        return Objects.hash(msisdn, free, paid);
    }

    @Override
    public List<IServiceCurrentPersistenceEntity> paid() {
        return new ArrayList<IServiceCurrentPersistenceEntity>(paid);
    }

    public static final class Builder {

        private List<ServiceCurrentPersistenceEntity> free = new ArrayList<>();
        private List<ServiceCurrentPersistenceEntity> paid = new ArrayList<>();

        private Builder() {
        }

        public static Builder aServicesCurrentPersistenceEntity() {
            return new Builder();
        }

        /**
         * Passes the list references straight through. A null given to free(...) or paid(...)
         * yields an entity whose matching accessor throws NullPointerException.
         */
        public ServicesCurrentPersistenceEntity build() {
            ServicesCurrentPersistenceEntity entity = new ServicesCurrentPersistenceEntity();
            entity.free = this.free;
            entity.paid = this.paid;
            return entity;
        }

        public Builder free(List<ServiceCurrentPersistenceEntity> free) {
            this.free = free;
            return this;
        }
        public Builder paid(List<ServiceCurrentPersistenceEntity> paid) {
            this.paid = paid;
            return this;
        }
    }
}
