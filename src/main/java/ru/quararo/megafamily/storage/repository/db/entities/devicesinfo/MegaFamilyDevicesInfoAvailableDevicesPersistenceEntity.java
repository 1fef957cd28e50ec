/*
 * Stores the free-device count and device cost as a child row linked to its parent through the
 * parent_id column, and implements the available-devices accessor interface. Equality and hashing
 * use msisdn, freeDevices and deviceCost, so parentId and the other base fields are ignored. The
 * nested Builder fills only freeDevices and deviceCost; parentId and msisdn are left for other
 * code to set.
 */
package ru.quararo.megafamily.storage.repository.db.entities.devicesinfo;

import androidx.room.ColumnInfo;

import java.util.Objects;

import ru.quararo.components.storage.repository.db.BaseDbEntity;

public class MegaFamilyDevicesInfoAvailableDevicesPersistenceEntity extends BaseDbEntity implements IMegaFamilyDevicesInfoAvailableDevicesPersistenceEntity {

    /**
     * Column name that the relation mapping in MegaFamilyDevicesInfoFull joins on.
     */
    public static final String PARENT_ID = "parent_id";

    /**
     * Link to the owning device info row; it stays null after build because the builder never sets
     * it.
     */
    @ColumnInfo(name = PARENT_ID)
    public Long parentId;

    public int freeDevices;
    public String deviceCost;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        MegaFamilyDevicesInfoAvailableDevicesPersistenceEntity persistenceEntity = (MegaFamilyDevicesInfoAvailableDevicesPersistenceEntity) o;
        // Objects.equals boxes the two ints, so freeDevices compares by value; parentId is not
        // part of equality.
        return Objects.equals(msisdn, persistenceEntity.msisdn) &&
                Objects.equals(freeDevices, persistenceEntity.getFreeDevices()) &&
                Objects.equals(deviceCost, persistenceEntity.deviceCost);
    }

    @Override
    public String getDeviceCost() {
        return deviceCost;
    }

    @Override
    public int getFreeDevices() {
        return freeDevices;
    }

    @Override
    public int hashCode() {
        return Objects.hash(msisdn, freeDevices, deviceCost);
    }

    @Override
    public String toString() {
        // Prints parentId even though equality ignores it; msisdn and the other base fields are
        // left out.
        return "MegaFamilyDevicesInfoAvailableDevicesPersistenceEntity{" +
                "parentId=" + parentId +
                ", freeDevices=" + freeDevices +
                ", deviceCost='" + deviceCost + '\'' +
                '}';
    }

    public static final class Builder {

        private int freeDevices;
        private String deviceCost;

        private Builder() {
        }

        public static Builder anMegaFamilyDevicesInfoAvailableDevicesPersistenceEntity() {
            return new Builder();
        }

        /**
         * Returns a new entity on each call, with parentId and msisdn unset.
         */
        public MegaFamilyDevicesInfoAvailableDevicesPersistenceEntity build() {
            MegaFamilyDevicesInfoAvailableDevicesPersistenceEntity megaFamilyDevicesInfoAvailableDevicesPersistenceEntity = new MegaFamilyDevicesInfoAvailableDevicesPersistenceEntity();
            megaFamilyDevicesInfoAvailableDevicesPersistenceEntity.freeDevices = this.freeDevices;
            megaFamilyDevicesInfoAvailableDevicesPersistenceEntity.deviceCost = this.deviceCost;
            return megaFamilyDevicesInfoAvailableDevicesPersistenceEntity;
        }

        public Builder deviceCost(String deviceCost) {
            this.deviceCost = deviceCost;
            return this;
        }

        public Builder freeDevices(int freeDevices) {
            this.freeDevices = freeDevices;
            return this;
        }
    }
}
