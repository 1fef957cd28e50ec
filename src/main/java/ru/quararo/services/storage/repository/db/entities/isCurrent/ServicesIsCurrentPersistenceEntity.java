/*
 * Stored entity that holds one Boolean connection flag, set through the nested builder and read
 * through isConnected().
 */
package ru.quararo.services.storage.repository.db.entities.isCurrent;

import ru.quararo.components.storage.repository.db.BaseDbEntity;

public class ServicesIsCurrentPersistenceEntity extends BaseDbEntity implements IServicesIsCurrentPersistenceEntity {

    /**
     * The builder's build() assigns this public field; it is null whenever the builder's flag was
     * never set.
     */
    public Boolean isConnected;

    public Boolean isConnected() {
        return isConnected;
    }

    /**
     * The setter returns this builder so calls can chain; build() may be called more than once and
     * gives a new entity each time, carrying the current flag.
     */
    public final static class Builder {

        private Boolean isConnected;

        private Builder() {
        }

        public static Builder aServicesIsCurrentPersistenceEntity() {
            return new Builder();
        }

        public ServicesIsCurrentPersistenceEntity build() {
            ServicesIsCurrentPersistenceEntity servicesIsCurrentPersistenceEntity = new ServicesIsCurrentPersistenceEntity();
            servicesIsCurrentPersistenceEntity.isConnected = this.isConnected;
            return servicesIsCurrentPersistenceEntity;
        }

        public Builder isConnected(Boolean isConnected) {
            this.isConnected = isConnected;
            return this;
        }
    }
}
