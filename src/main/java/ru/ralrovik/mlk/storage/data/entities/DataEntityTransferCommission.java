/*
 * Carries one transfer commission as a primitive float, which reads 0.0 when unset and so cannot
 * be told apart from a zero commission.
 */
package ru.ralrovik.mlk.storage.data.entities;

import ru.quararo.components.storage.data.entities.DataEntityApiResponse;

public class DataEntityTransferCommission extends DataEntityApiResponse {

    private float commission;

    public float getCommission() {
        return commission;
    }

    public void setCommission(float commission) {
        this.commission = commission;
    }
}
