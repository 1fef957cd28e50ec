package ru.quararo.megafamily.storage.data.entities.devicesinfo;

import ru.zenbeno.data.core.BaseEntity;

/**
 * Free places in the group and the cost of one more number.
 */
public class DataEntityMegaFamilyDevicesInfoAvailableDevices extends BaseEntity {

    private int freeDevices;
    private String deviceCost;

    public int getFreeDevices() {
        return freeDevices;
    }

    public String getDeviceCost() {
        return deviceCost;
    }
}
