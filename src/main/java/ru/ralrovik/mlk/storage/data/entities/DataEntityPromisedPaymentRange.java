package ru.ralrovik.mlk.storage.data.entities;

import ru.zenbeno.data.core.BaseEntity;

/**
 * The amounts a promised payment may take.
 */
public class DataEntityPromisedPaymentRange extends BaseEntity {

    private int min;
    private int max;

    public int getMin() {
        return min;
    }

    public int getMax() {
        return max;
    }
}
