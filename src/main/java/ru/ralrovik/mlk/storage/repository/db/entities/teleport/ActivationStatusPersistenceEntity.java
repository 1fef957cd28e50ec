/*
 * Holds one activation-status record as public fields and exposes them through the interface
 * accessors. equals and hashCode both cover the inherited msisdn plus the four own fields, in the
 * same order, so a field added to one must be added to the other. The nested Builder fills the
 * four own fields and returns a new instance from build(); it never sets msisdn.
 */
package ru.ralrovik.mlk.storage.repository.db.entities.teleport;

import java.util.Objects;

import ru.quararo.components.storage.repository.db.BaseDbEntity;

public class ActivationStatusPersistenceEntity extends BaseDbEntity implements IActivationStatusPersistenceEntity {

    public boolean activationFinished;

    public boolean contractSignRejected;

    public String msisdnData;

    public String urlForActivatedStatus;

    @Override
    public boolean activationFinished() {
        return activationFinished;
    }

    @Override
    public boolean contractSignRejected() {
        return contractSignRejected;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Using getClass rather than instanceof means a subclass instance is never equal to this
        // class, which keeps equals symmetric.
        if (o == null || getClass() != o.getClass()) return false;
        ActivationStatusPersistenceEntity that = (ActivationStatusPersistenceEntity) o;
        if (!Objects.equals(msisdn, that.msisdn)) return false;
        // Objects.equals boxes the two booleans, and the result matches comparing them with ==.
        if (!Objects.equals(activationFinished, that.activationFinished)) return false;
        if (!Objects.equals(contractSignRejected, that.contractSignRejected)) return false;
        if (!Objects.equals(msisdnData, that.msisdnData)) return false;
        return Objects.equals(urlForActivatedStatus, that.urlForActivatedStatus);
    }

    @Override
    public int hashCode() {
        // Seeds with hashDefault of msisdn's long value, then folds in each own field in the same
        // order as equals. longValue() is called directly, so msisdn must be non-null here or a
        // NullPointerException is thrown.
        return hash(hash(hash(hash(hashDefault(msisdn.longValue()), activationFinished), contractSignRejected), msisdnData), urlForActivatedStatus);
    }

    @Override
    public String msisdnData() {
        return msisdnData;
    }

    @Override
    public String toString() {
        return "ActivationStatusPersistenceEntity{" +
                "msisdn=" + msisdn + "'" +
                ", activationFinished=" + activationFinished + "'" +
                ", contractSignRejected=" + contractSignRejected + "'" +
                ", msisdnData='" + msisdnData + "'" +
                ", urlForActivatedStatus='" + urlForActivatedStatus + "'" +
                '}';
    }

    @Override
    public String urlForActivatedStatus() {
        return urlForActivatedStatus;
    }

    public static final class Builder {
        public boolean activationFinished;
        public boolean contractSignRejected;
        public String msisdnData;
        public String urlForActivatedStatus;

        /**
         * The constructor is private, so instances come only from
         * anActivationStatusPersistenceEntity().
         */
        private Builder() {
        }

        public static Builder anActivationStatusPersistenceEntity() {
            return new Builder();
        }

        public Builder activationFinished(boolean activationFinished) {
            this.activationFinished = activationFinished;
            return this;
        }

        /**
         * Copies each own field onto a new entity, so unset booleans stay false and unset strings
         * stay null. Each call makes a separate object, so one builder can produce several.
         */
        public ActivationStatusPersistenceEntity build() {
            ActivationStatusPersistenceEntity activationStatusPersistenceEntity = new ActivationStatusPersistenceEntity();
            activationStatusPersistenceEntity.activationFinished = this.activationFinished;
            activationStatusPersistenceEntity.contractSignRejected = this.contractSignRejected;
            activationStatusPersistenceEntity.msisdnData = this.msisdnData;
            activationStatusPersistenceEntity.urlForActivatedStatus = this.urlForActivatedStatus;
            return activationStatusPersistenceEntity;
        }

        public Builder contractSignRejected(boolean contractSignRejected) {
            this.contractSignRejected = contractSignRejected;
            return this;
        }

        public Builder msisdnData(String msisdnData) {
            this.msisdnData = msisdnData;
            return this;
        }

        public Builder urlForActivatedStatus(String urlForActivatedStatus) {
            this.urlForActivatedStatus = urlForActivatedStatus;
            return this;
        }
    }
}
