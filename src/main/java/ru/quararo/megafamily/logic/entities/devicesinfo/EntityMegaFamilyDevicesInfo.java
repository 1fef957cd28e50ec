/*
 * Device limits for a family: a maximum device count and an optional breakdown of available
 * devices, set once through the nested Builder.
 */
package ru.quararo.megafamily.logic.entities.devicesinfo;

import ru.zenbeno.data.core.BaseEntity;

public class EntityMegaFamilyDevicesInfo extends BaseEntity {
    private int maxDevices;
    private EntityMegaFamilyDevicesInfoAvailable availableDevices;

    public EntityMegaFamilyDevicesInfoAvailable getAvailableDevices() {
        return availableDevices;
    }

    public int getMaxDevices() {
        return maxDevices;
    }

    /**
     * The availability breakdown is optional and is null when it was never given to the Builder.
     */
    public boolean hasAvailableDevices() {
        return availableDevices != null;
    }

    /**
     * Zero counts as absent, so a maximum of 0 and a never-set value look the same.
     */
    public boolean hasMaxDevices() {
        return maxDevices != 0;
    }

    public static final class Builder {
        /**
         * Left at 0 when maxDevices is never called, which hasMaxDevices then reports as missing.
         */
        private int maxDevices;
        private EntityMegaFamilyDevicesInfoAvailable availableDevices;

        private Builder() {
        }

        public static Builder anEntityMegaFamilyDevicesInfo() {
            return new Builder();
        }

        public Builder availableDevices(EntityMegaFamilyDevicesInfoAvailable availableDevices) {
            this.availableDevices = availableDevices;
            return this;
        }

        public EntityMegaFamilyDevicesInfo build() {
            EntityMegaFamilyDevicesInfo entityMegaFamilyDevicesInfo = new EntityMegaFamilyDevicesInfo();
            entityMegaFamilyDevicesInfo.maxDevices = this.maxDevices;
            entityMegaFamilyDevicesInfo.availableDevices = this.availableDevices;
            return entityMegaFamilyDevicesInfo;
        }

        public Builder maxDevices(int maxDevices) {
            this.maxDevices = maxDevices;
            return this;
        }
    }
}
