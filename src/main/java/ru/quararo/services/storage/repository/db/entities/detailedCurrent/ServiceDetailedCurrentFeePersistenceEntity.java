/*
 * Mutable persistence record for a fee entry, a text label and a value kept as strings in public
 * fields. The nested Builder, reached through its static factory, fills both fields, and the
 * getters return them unchanged.
 */
package ru.quararo.services.storage.repository.db.entities.detailedCurrent;

import ru.quararo.components.storage.repository.db.BaseDbEntity;

public class ServiceDetailedCurrentFeePersistenceEntity extends BaseDbEntity implements IServiceDetailedCurrentFeePersistenceEntity {

    public String text;
    public String value;

    @Override
    public String text() {
        return text;
    }

    @Override
    public String value() {
        return value;
    }

    public static final class Builder {
        private String text;
        private String value;

        private Builder() {
        }

        public static Builder aServiceDetailedCurrentFeePersistenceEntity() {
            return new Builder();
        }

        /**
         * Copies the two builder fields into a new entity on each call. Unset fields stay null,
         * and the value string is stored as given, with no parsing.
         */
        public ServiceDetailedCurrentFeePersistenceEntity build() {
            ServiceDetailedCurrentFeePersistenceEntity serviceDetailedCurrentFeeEntity = new ServiceDetailedCurrentFeePersistenceEntity();
            serviceDetailedCurrentFeeEntity.text = text;
            serviceDetailedCurrentFeeEntity.value = value;
            return serviceDetailedCurrentFeeEntity;
        }

        public Builder text(String text) {
            this.text = text;
            return this;
        }

        public Builder value(String value) {
            this.value = value;
            return this;
        }
    }
}
