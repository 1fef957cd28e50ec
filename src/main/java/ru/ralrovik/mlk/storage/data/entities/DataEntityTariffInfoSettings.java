/*
 * Single flag saying whether a tariff change is allowed; it starts as true, so only an explicit
 * false makes a change unavailable.
 */
package ru.ralrovik.mlk.storage.data.entities;

import ru.zenbeno.data.core.BaseEntity;

public class DataEntityTariffInfoSettings extends BaseEntity {

    private boolean tariffChangeAvailable = true;

    public boolean isTariffChangeAvailable() {
        return tariffChangeAvailable;
    }

    public void setTariffChangeAvailable(boolean tariffChangeAvailable) {
        this.tariffChangeAvailable = tariffChangeAvailable;
    }
}
