/*
 * Stores one devices conflict as four public string fields on top of the shared database entity
 * base, and returns them directly through the conflict interface. Equality and hashing use only
 * those four fields, while toString also prints the inherited base fields. Instances are made
 * directly or through the nested Builder, which copies its four fields into a new entity on build.
 */
package ru.quararo.megafamily.storage.repository.db.entities.devices_action;

import java.util.Objects;

import ru.quararo.components.storage.repository.db.BaseDbEntity;

public class MegaFamilyDevicesConflict extends BaseDbEntity implements IMegaFamilyDevicesConflict {

    public String code;
    public String type;
    public String message;
    public String conflictType;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        MegaFamilyDevicesConflict persistenceEntity = (MegaFamilyDevicesConflict) o;
        // Inherited base fields such as entityId and msisdn take no part here, so two conflicts
        // with the same four strings compare equal even if cached at different times; hashCode
        // must stay in step with this.
        return Objects.equals(code, persistenceEntity.code) &&
                Objects.equals(type, persistenceEntity.type) &&
                Objects.equals(message, persistenceEntity.message) &&
                Objects.equals(conflictType, persistenceEntity.conflictType);
    }

    @Override
    public String getCode() {
        return code;
    }

    @Override
    public String getConflictType() {
        return conflictType;
    }

    @Override
    public String getMessage() {
        return message;
    }

    @Override
    public String getType() {
        return type;
    }

    @Override
    public int hashCode() {
        // Hashes the same four fields that equals compares, so equal objects have equal hashes.
        return Objects.hash(code, type, message, conflictType);
    }

    @Override
    public String toString() {
        // Inherited base fields are printed before the four conflict fields; string values are
        // quoted, so a null shows as 'null'.
        return "MegaFamilyDevicesConflict{" +
                "entityId=" + entityId +
                ", msisdn=" + msisdn +
                ", maxAge=" + maxAge +
                ", revalidate=" + revalidate +
                ", cachedAt=" + cachedAt +
                ", code='" + code + '\'' +
                ", type='" + type + '\'' +
                ", message='" + message + '\'' +
                ", conflictType='" + conflictType + '\'' +
                '}';
    }

    /**
     * Mutable builder with a private constructor: start from anMegaFamilyDevicesConflict, chain
     * the setters, then call build. Its fields are public, so they can also be set directly.
     */
    public static class Builder {

        public String code;
        public String type;
        public String message;
        public String conflictType;

        private Builder() {
        }

        public static Builder anMegaFamilyDevicesConflict() {
            return new Builder();
        }

        /**
         * Each call makes a new entity, so one builder can produce several independent copies;
         * inherited base fields stay at their defaults.
         */
        public MegaFamilyDevicesConflict build() {
            MegaFamilyDevicesConflict megaFamilyDevicesPersistenceEntity = new MegaFamilyDevicesConflict();
            megaFamilyDevicesPersistenceEntity.code = this.code;
            megaFamilyDevicesPersistenceEntity.type = this.type;
            megaFamilyDevicesPersistenceEntity.message = this.message;
            megaFamilyDevicesPersistenceEntity.conflictType = this.conflictType;
            return megaFamilyDevicesPersistenceEntity;
        }

        public Builder code(String code) {
            this.code = code;
            return this;
        }

        public Builder conflictType(String conflictType) {
            this.conflictType = conflictType;
            return this;
        }

        public Builder message(String message) {
            this.message = message;
            return this;
        }

        public Builder type(String type) {
            this.type = type;
            return this;
        }
    }
}
