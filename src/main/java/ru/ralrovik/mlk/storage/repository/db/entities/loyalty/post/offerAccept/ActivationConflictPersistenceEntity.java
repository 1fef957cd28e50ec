/*
 * Mutable record of one offer activation conflict: a type, a conflict type, a message and a
 * nullable activation status. These are held in public fields and returned unchanged by the
 * interface accessors. Instances are assembled by the nested builder, which is reached only
 * through its static factory and copies its four values into a fresh entity on each build.
 */
package ru.ralrovik.mlk.storage.repository.db.entities.loyalty.post.offerAccept;

import ru.quararo.components.storage.repository.db.BaseDbEntity;

public class ActivationConflictPersistenceEntity extends BaseDbEntity implements IActivationConflictPersistenceEntity {
    public String conflictType;
    public String message;
    /**
     * Boxed Integer, so it can be null, which is its value when the builder's setter is never
     * called; unboxing that null throws NullPointerException.
     */
    public Integer personalAccountActivationStatus;
    public String type;

    @Override
    public String conflictType() {
        return conflictType;
    }

    @Override
    public String message() {
        return message;
    }

    @Override
    public Integer personalAccountActivationStatus() {
        return personalAccountActivationStatus;
    }

    @Override
    public String type() {
        return type;
    }


    public static final class Builder {
        private String conflictType;
        private String message;
        private Integer personalAccountActivationStatus;
        private String type;

        private Builder() {
        }

        public static Builder anActivationConflictPersistenceEntity() {
            return new Builder();
        }

        /**
         * Creates a new entity per call from the current builder values; unset strings stay null.
         */
        public ActivationConflictPersistenceEntity build() {
            ActivationConflictPersistenceEntity activationConflictPersistenceEntity = new ActivationConflictPersistenceEntity();
            activationConflictPersistenceEntity.type = this.type;
            activationConflictPersistenceEntity.conflictType = this.conflictType;
            activationConflictPersistenceEntity.message = this.message;
            activationConflictPersistenceEntity.personalAccountActivationStatus = this.personalAccountActivationStatus;
            return activationConflictPersistenceEntity;
        }

        public Builder conflictType(String conflictType) {
            this.conflictType = conflictType;
            return this;
        }

        public Builder message(String message) {
            this.message = message;
            return this;
        }

        public Builder personalAccountActivationStatus(Integer personalAccountActivationStatus) {
            this.personalAccountActivationStatus = personalAccountActivationStatus;
            return this;
        }

        public Builder type(String type) {
            this.type = type;
            return this;
        }
    }
}
