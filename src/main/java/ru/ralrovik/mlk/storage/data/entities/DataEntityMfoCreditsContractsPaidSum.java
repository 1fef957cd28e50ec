/*
 * Holds a paid sum as a boxed Float together with its detail text, read through getters only.
 */
package ru.ralrovik.mlk.storage.data.entities;

import ru.zenbeno.data.core.BaseEntity;

/**
 * The paid sum and its details.
 */
public class DataEntityMfoCreditsContractsPaidSum extends BaseEntity {

    private Float value;
    private String detailPaidSum;

    public Float getValue() {
        return value;
    }

    /**
     * A paid sum of 0 still counts as present; only null reads as absent.
     */
    public boolean hasValue() {
        return value != null;
    }

    public String getDetailPaidSum() {
        return detailPaidSum;
    }
}
