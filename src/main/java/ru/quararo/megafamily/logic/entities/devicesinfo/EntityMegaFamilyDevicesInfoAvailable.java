/*
 * Counts of free and paid devices plus a device cost kept as text, built once through the nested
 * Builder with no setters afterwards.
 */
package ru.quararo.megafamily.logic.entities.devicesinfo;

import ru.zenbeno.data.core.BaseEntity;

public class EntityMegaFamilyDevicesInfoAvailable extends BaseEntity {
    private int freeDevices;
    private int paidDevices;
    /**
     * Kept as a String, so no arithmetic is done on the cost here; hasDeviceCost relies on the
     * inherited hasStringValue check.
     */
    private String deviceCost;

    public String getDeviceCost() {
        return deviceCost;
    }

    public int getFreeDevices() {
        return freeDevices;
    }

    public int getPaidDevices() {
        return paidDevices;
    }

    public boolean hasDeviceCost() {
        return hasStringValue(deviceCost);
    }

    /**
     * As with paidDevices, a count of 0 is treated the same as no value.
     */
    public boolean hasFreeDevices() {
        return freeDevices != 0;
    }

    public boolean hasPaidDevices() {
        return paidDevices != 0;
    }

    public static final class Builder {
        /**
         * Int counts default to 0 if their setter is not called, so an unset count reads as
         * absent.
         */
        private int freeDevices;
        private int paidDevices;
        private String deviceCost;

        private Builder() {
        }

        public static Builder anEntityMegaFamilyDevicesInfoAvailable() {
            return new Builder();
        }

        /**
         * Copies all three values into a new entity on each call.
         */
        public EntityMegaFamilyDevicesInfoAvailable build() {
            EntityMegaFamilyDevicesInfoAvailable entityMegaFamilyDevicesInfoAvailable = new EntityMegaFamilyDevicesInfoAvailable();
            entityMegaFamilyDevicesInfoAvailable.freeDevices = this.freeDevices;
            entityMegaFamilyDevicesInfoAvailable.paidDevices = this.paidDevices;
            entityMegaFamilyDevicesInfoAvailable.deviceCost = this.deviceCost;
            return entityMegaFamilyDevicesInfoAvailable;
        }

        public Builder deviceCost(String deviceCost) {
            this.deviceCost = deviceCost;
            return this;
        }

        public Builder freeDevices(int freeDevices) {
            this.freeDevices = freeDevices;
            return this;
        }

        public Builder paidDevices(int paidDevices) {
            this.paidDevices = paidDevices;
            return this;
        }
    }
}
