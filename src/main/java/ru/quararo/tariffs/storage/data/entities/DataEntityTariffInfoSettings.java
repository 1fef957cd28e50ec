/*
 * Holds whether a tariff change is allowed.
 */
package ru.quararo.tariffs.storage.data.entities;

import ru.zenbeno.data.core.BaseEntity;

public class DataEntityTariffInfoSettings extends BaseEntity {

    /**
     * Starts as true, so an instance that is never set reports a change as available.
     */
    private boolean tariffChangeAvailable = true;

    public boolean isTariffChangeAvailable() {
        return tariffChangeAvailable;
    }

    public void setTariffChangeAvailable(boolean tariffChangeAvailable) {
        this.tariffChangeAvailable = tariffChangeAvailable;
    }
}
