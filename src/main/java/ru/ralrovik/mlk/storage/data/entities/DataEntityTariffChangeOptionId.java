/*
 * Wraps a single option identifier string; the accessors named for a service id read, write and
 * test the optionId field.
 */
package ru.ralrovik.mlk.storage.data.entities;

import ru.zenbeno.data.core.BaseEntity;

public class DataEntityTariffChangeOptionId extends BaseEntity {

    private String optionId;

    public String getServiceId() {
        return optionId;
    }

    public void setServiceId(String optionId) {
        this.optionId = optionId;
    }

    public boolean hasServiceId() {
        return hasStringValue(optionId);
    }
}
