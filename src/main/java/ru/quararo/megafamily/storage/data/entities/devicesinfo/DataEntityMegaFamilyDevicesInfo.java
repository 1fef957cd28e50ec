package ru.quararo.megafamily.storage.data.entities.devicesinfo;

import ru.quararo.components.storage.data.entities.DataEntityApiResponse;

/**
 * How many numbers a group may hold and how many are free.
 */
public class DataEntityMegaFamilyDevicesInfo extends DataEntityApiResponse {

    private int maxDevices;
    private DataEntityMegaFamilyDevicesInfoAvailableDevices availableDevices;

    public int getMaxDevices() {
        return maxDevices;
    }

    public DataEntityMegaFamilyDevicesInfoAvailableDevices getAvailableDevices() {
        return availableDevices;
    }
}
