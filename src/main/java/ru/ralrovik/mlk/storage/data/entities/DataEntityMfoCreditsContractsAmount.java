/*
 * A boxed Float amount that can be absent, which hasValue tests with a null check, plus a details
 * string that has no presence check.
 */
package ru.ralrovik.mlk.storage.data.entities;

import ru.zenbeno.data.core.BaseEntity;

/**
 * The credit amount and its details.
 */
public class DataEntityMfoCreditsContractsAmount extends BaseEntity {

    private Float value;
    private String detailAmount;

    public Float getValue() {
        return value;
    }

    public boolean hasValue() {
        return value != null;
    }

    public String getDetailAmount() {
        return detailAmount;
    }
}
