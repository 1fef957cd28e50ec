/*
 * Holds the device info for one record: a maximum device count and a reference to an
 * available-devices child entity, exposed through the device info interface. equals and hashCode
 * combine msisdn, maxDevices and availableDevices, so comparing two entities also compares their
 * children using the child's own equality. The Builder sets only maxDevices and availableDevices.
 */
package ru.quararo.megafamily.storage.repository.db.entities.devicesinfo;

import java.util.Objects;

import ru.quararo.components.storage.repository.db.BaseDbEntity;

public class MegaFamilyDevicesInfoPersistenceEntity extends BaseDbEntity implements IMegaFamilyDevicesInfoPersistenceEntity {

    public int maxDevices;

    /**
     * Shares the reference passed to the builder; getAvailableDevices returns this same object,
     * typed as its interface.
     */
    public MegaFamilyDevicesInfoAvailableDevicesPersistenceEntity availableDevices;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        MegaFamilyDevicesInfoPersistenceEntity persistenceEntity = (MegaFamilyDevicesInfoPersistenceEntity) o;
        // A null availableDevices equals only another null; otherwise the child's equals decides,
        // and that ignores the child's parentId.
        return Objects.equals(msisdn, persistenceEntity.msisdn) &&
                Objects.equals(maxDevices, persistenceEntity.maxDevices) &&
                Objects.equals(availableDevices, persistenceEntity.availableDevices);
    }

    @Override
    public IMegaFamilyDevicesInfoAvailableDevicesPersistenceEntity getAvailableDevices() {
        return availableDevices;
    }

    @Override
    public int getMaxDevices() {
        return maxDevices;
    }

    @Override
    public int hashCode() {
        return Objects.hash(msisdn, maxDevices, availableDevices);
    }

    @Override
    public String toString() {
        // Includes the child's own toString, which prints its parentId.
        return "MegaFamilyDevicesInfoPersistenceEntity{" +
                "msisdn=" + msisdn +
                ", maxDevices=" + maxDevices +
                ", availableDevices=" + availableDevices +
                '}';
    }

    public static final class Builder {

        private int maxDevices;
        private MegaFamilyDevicesInfoAvailableDevicesPersistenceEntity availableDevices;

        private Builder() {
        }

        public static Builder anMegaFamilyDevicesInfoPersistenceEntity() {
            return new Builder();
        }

        public Builder availableDevices(MegaFamilyDevicesInfoAvailableDevicesPersistenceEntity availableDevices) {
            this.availableDevices = availableDevices;
            return this;
        }

        /**
         * Stores the given availableDevices reference as is; if none was set it stays null, and
         * maxDevices stays 0.
         */
        public MegaFamilyDevicesInfoPersistenceEntity build() {
            MegaFamilyDevicesInfoPersistenceEntity megaFamilyDevicesInfoPersistenceEntity = new MegaFamilyDevicesInfoPersistenceEntity();
            megaFamilyDevicesInfoPersistenceEntity.maxDevices = this.maxDevices;
            megaFamilyDevicesInfoPersistenceEntity.availableDevices = this.availableDevices;
            return megaFamilyDevicesInfoPersistenceEntity;
        }

        public Builder maxDevices(int maxDevices) {
            this.maxDevices = maxDevices;
            return this;
        }
    }
}
