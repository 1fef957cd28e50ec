/*
 * Holds a contract sum as a boxed Float together with its detail text, and offers only getters.
 */
package ru.ralrovik.mlk.storage.data.entities;

import ru.zenbeno.data.core.BaseEntity;

/**
 * The contract sum and its details.
 */
public class DataEntityMfoCreditsContractsContractSum extends BaseEntity {

    private Float value;
    private String detailContractSum;

    public Float getValue() {
        return value;
    }

    /**
     * Tests only for null, so a sum of 0 counts as present; check this before unboxing getValue(),
     * which would throw on null.
     */
    public boolean hasValue() {
        return value != null;
    }

    public String getDetailContractSum() {
        return detailContractSum;
    }
}
