package ru.ralrovik.mlk.storage.data.entities;

import ru.zenbeno.data.core.BaseEntity;

/**
 * The pack id of a promised payment offering.
 */
public class DataEntityPromisedPackId extends BaseEntity {

    private String commonId;

    public String getCommonId() {
        return commonId;
    }
}
